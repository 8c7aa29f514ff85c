// Stands in for the platform's module-initializer interface that lqd/deferred/LateInitializer.kt and
// lqd/startup/StartupInitializer.kt implement.
package core.platform.startup.api.boot.app.lifecycle

import android.app.Application
import android.content.Context

interface AppInitializer {
    fun attach(application: Application, context: Context)
    fun onCreate(application: Application)
    fun onStart(application: Application)
    fun onLowMemory(application: Application)
    fun onTrimMemory(application: Application, level: Int)
    fun runsAsync(): Boolean
    fun priority(): Int
}
