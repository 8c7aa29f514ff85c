package app.base.common.lib.di.provider.core

import com.framework.base.launch.component.AppComponent
import com.platform.shell.base.entry.app.ComponentHolder

/** The base component the launcher made at start. */
object ComponentProvider {
    @JvmStatic
    val baseAppComponent: AppComponent get() = ComponentHolder.baseAppComponent
}
