// Stand-in for the shell SDK's base app component (what ComponentHolder.baseAppComponent holds): the application,
// its launch configuration (settings) and the dependencies it hands to the DependencyRegistry.
package com.framework.base.launch.component

import android.app.Application
import android.content.Context
import android.util.TypedValue
import com.framework.base.launch.config.LaunchConfig

open class AppComponent(val application: Application, private val config: LaunchConfig) {
    open fun getDependencies(): Map<Class<*>, Any> = emptyMap()

    fun application(): Application = application

    fun appContext(): Context = application

    fun context(): Context = application

    fun getContext(): Context = application

    fun bottomOffset(): Context = application

    fun getAppId(): String = application.packageName

    /** The name of the process this code runs in. */
    fun getProcessName(): String? = Application.getProcessName()

    fun settings(): Any = config

    /** The colour resource of the application theme's accent. */
    fun themeColor(): Int {
        val value = TypedValue()
        application.theme.resolveAttribute(android.R.attr.colorAccent, value, true)
        return value.resourceId
    }
}
