// Stand-in for the shell SDK's globals under app.base.core.common.foundation.global: hands out the base app
// component that com.platform.shell.base.entry.app.ComponentHolder keeps.
package app.base.core.common.foundation.global

import com.framework.base.launch.component.AppComponent
import com.platform.shell.base.entry.app.ComponentHolder

object AppGlobals {
    @JvmStatic
    val baseAppComponent: AppComponent
        get() = ComponentHolder.baseAppComponent

    @JvmStatic
    fun getString(id: Int): String = baseAppComponent.application().getString(id)
}
