/*
 * On application create, this module makes sure the shared ActivityMonitor is registered for
 * activity and component callbacks. It then adds a listener that reacts when the app comes to the
 * foreground. Its other lifecycle hooks are empty.
 */
package app.scenes

import android.app.Application
import android.content.Context
import app.common.lifecycle.ActivityMonitor
import app.module.ModuleLifecycle
import app.net.retrofit.ReportApi
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScenesInitializer : ModuleLifecycle {
    override fun priority(): Int = 0

    override fun isAsync(): Boolean = false

    override fun attachBaseContext(application: Application, base: Context) {
    }

    override fun onCreate(application: Application) {
        val monitor = ActivityMonitor.instance
        // getAndSet(true) lets only the first caller register the monitor, so it is never
        // registered twice, but a listener is still added on every call.
        if (!monitor.initialized.getAndSet(true)) {
            application.registerActivityLifecycleCallbacks(monitor)
            application.registerComponentCallbacks(monitor)
        }
        monitor.listeners.add(ForegroundListener())
    }

    override fun onTerminate(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun onPostCreate(application: Application) {
    }

    private class ForegroundListener : ActivityMonitor.Listener {

        // Starts reporting once, ten seconds after the app comes to the foreground.
        override fun onForeground() {
            GlobalScope.launch(Dispatchers.Main) {
                delay(TimeUnit.SECONDS.toMillis(10))
                // The flag is checked and set on the main thread, so two foreground events can't
                // both pass this check. initReport then runs on GlobalScope's default dispatcher.
                if (!ReportApi.initialized) {
                    ReportApi.initialized = true
                    GlobalScope.launch {
                        initReport()
                    }
                }
            }
        }

        override fun onBackground() {}
    }
}
