// Stand-in for the shell SDK's component holder (com.platform.shell.base.entry.app.ComponentHolder): keeps the base
// component that the launcher's ComponentProvider made.
package com.platform.shell.base.entry.app

import com.framework.base.launch.component.AppComponent

object ComponentHolder {
    @JvmStatic
    lateinit var baseAppComponent: AppComponent
}
