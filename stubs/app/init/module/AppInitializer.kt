// Stands in for the module-initializer interface that app/init4/LifecycleInitializer.kt was written against
// (it imports it as app.init.AppInitializer, the name that the tree gives to its androidx.startup initializer).
package app.init.module

import android.app.Application
import android.content.Context

interface AppInitializer {
    fun onAttachBaseContext(application: Application, base: Context)
    fun onAppCreate(application: Application)
    fun onAppTerminate(application: Application)
    fun onAppLowMemory(application: Application)
    fun onAppTrimMemory(application: Application, level: Int)
    fun isAsync(): Boolean
    fun priority(): Int
}
