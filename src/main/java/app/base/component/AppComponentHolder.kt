package app.base.component

import com.framework.base.launch.component.AppComponent
import com.platform.shell.base.entry.app.ComponentHolder

/** The base component the launcher made at start. */
object AppComponentHolder {
    @JvmStatic
    val baseAppComponent: AppComponent get() = ComponentHolder.baseAppComponent
}
