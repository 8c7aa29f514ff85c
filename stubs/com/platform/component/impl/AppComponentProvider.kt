// Stand-in for the shell SDK's default component provider (com.platform.component.impl.AppComponentProvider):
// the base component with no dependencies of its own.
package com.platform.component.impl

import android.app.Application
import com.framework.base.launch.component.AppComponent
import com.framework.base.launch.component.ComponentProvider
import com.framework.base.launch.config.LaunchConfig

class AppComponentProvider : ComponentProvider {
    override fun create(application: Application, config: LaunchConfig): AppComponent = AppComponent(application, config)
}
