// Stand-in for the shell SDK's component provider (com.framework.base.launch.component.ComponentProvider): makes the
// app's base component from the application and its launch configuration.
package com.framework.base.launch.component

import android.app.Application
import com.framework.base.launch.config.LaunchConfig

interface ComponentProvider {
    fun create(application: Application, config: LaunchConfig): AppComponent
}
