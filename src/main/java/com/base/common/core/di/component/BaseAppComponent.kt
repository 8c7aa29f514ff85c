package com.base.common.core.di.component

import android.app.Application
import com.platform.shell.base.entry.app.ComponentHolder

/** The base component as the news feed provider reads it: the running application. */
val baseAppComponent: Component get() = Component

object Component {
    fun application(): Application = ComponentHolder.baseAppComponent.application()
}
