// Stand-in for the shell SDK's component holder (com.platform.shell.base.entry.app.ComponentHolder): keeps the
// component that the launcher's ComponentProvider made.
package com.platform.shell.base.entry.app

import com.framework.base.launch.component.AppComponent
import com.framework.base.launch.component.ComponentProvider

object ComponentHolder {
    @JvmStatic
    lateinit var baseAppComponent: AppComponent

    @JvmStatic
    fun install(provider: ComponentProvider) {
        baseAppComponent = provider.create()
    }
}
