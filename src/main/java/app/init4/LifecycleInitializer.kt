/*
 * Initializer that registers ActivityTracker's lifecycle callbacks with the Application when the
 * app is created; it runs synchronously and leaves every other hook empty.
 */
package app.init4

import android.app.Application
import android.content.Context
import app.screen.lifecycle.ActivityTracker
import app.init.module.AppInitializer

class LifecycleInitializer : AppInitializer {
    override fun onAppCreate(application: Application) {
        // Only activity events after this registration reach the tracker.
        application.registerActivityLifecycleCallbacks(ActivityTracker.instance.LifecycleCallbacks())
    }

    override fun onAppTrimMemory(application: Application, level: Int) {
    }

    override fun isAsync(): Boolean {
        return false
    }

    override fun priority(): Int {
        // Int.MAX_VALUE - 1 leaves exactly one higher priority value.
        return Int.MAX_VALUE - 1
    }

    override fun onAppTerminate(application: Application) {
    }

    override fun onAppLowMemory(application: Application) {
    }

    override fun onAttachBaseContext(application: Application, base: Context) {
    }
}
