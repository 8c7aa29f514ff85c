/*
 * Calls ConfigHelper.refreshConfig once, when the first ItemMarker activity is resumed, by
 * listening to activity lifecycle events. The other callbacks do nothing, and one lazily built
 * instance is exposed through INSTANCE and tracker.
 */
package ad.strategy.view

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.config.helper.ConfigHelper
import app.cache.model.ItemMarker
import common.strings.decode.util.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

class ForegroundTracker : Application.ActivityLifecycleCallbacks {
    /**
     * Latch for the one-time refresh. Nothing in this class clears it, so once set, later resumes
     * return at once.
     */
    val resumed = AtomicBoolean(false)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        if (resumed.get() || activity !is ItemMarker) return
        resumed.set(true)

        // Runs only once, for the first resumed ItemMarker activity
        ConfigHelper.refreshConfig()
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        /**
         * The instance is built on first access, so INSTANCE and tracker give back the same
         * object.
         */
        val INSTANCE by lazy { ForegroundTracker() }

        val tracker: ForegroundTracker
            get() = INSTANCE

        // Decodes a string when the class is loaded; the result is not used
        init {
            StringDecoder.decode(byteArrayOf(), 58)
        }
    }
}
