/*
 * Runs app-wide setup on widget refresh. It registers ForegroundTracker.tracker for the
 * application's activity lifecycle callbacks and gives the ad loader a new ConsoleHost as its
 * scope. In debug builds it copies AppState's enabled flag into two native debug switches.
 */
package app.init

import androidx.appcompat.app.nat.vmn.Utils
import com.vimedia.core.kinetic.jni.ADNative
import ad.strategy.view.TaskScheduler as ConsoleHost
import ad.strategy.view.ForegroundTracker
import app.ads.loader.AdLoader
import app.cache.AppContextHolder
import app.config.debug.DebugFlags
import app.screen.lifecycle.AppState
import telrinex.tie.base.BaseWidgetInitializer

class AppInitializer : BaseWidgetInitializer() {
    override fun refreshWidgets() {
        AppContextHolder.instance.application.registerActivityLifecycleCallbacks(ForegroundTracker.tracker)



        AdLoader.factory.get().scope = ConsoleHost()
        if (DebugFlags.isDebug){
            var vmn = AppState.provider.get().enabled
            // ADNative and Utils both get the same 1/0 value, so the two switches always agree.
            ADNative.setDebug(if (vmn) 1 else 0)

            Utils.setDB(if (vmn) 1 else 0)
        }

    }
}
