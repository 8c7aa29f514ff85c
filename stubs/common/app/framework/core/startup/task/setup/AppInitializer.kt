// Stands in for the startup framework's module-initializer interface that
// app/startup/config/StringConfigInitializer.kt implements.
package common.app.framework.core.startup.task.setup

import android.app.Application
import android.content.Context

interface AppInitializer {
    fun attachBaseContext(application: Application, base: Context)
    fun onCreate(application: Application)
    fun isAsync(): Boolean
    fun onTerminate(application: Application)
    fun onLowMemory(application: Application)
    fun onTrimMemory(application: Application, i: Int)
    fun getPriority(): Int
}
