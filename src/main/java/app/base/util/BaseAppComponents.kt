package app.base.util

import app.base.component.AppComponentHolder
import com.framework.base.launch.component.AppComponent

/** The base component the launcher made at start. */
val baseAppComponent: AppComponent
    get() = AppComponentHolder.baseAppComponent
