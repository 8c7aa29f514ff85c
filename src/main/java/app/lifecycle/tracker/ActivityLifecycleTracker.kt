/*
 * Counts started activities to tell when the app goes to the background, and keeps a weak map from
 * live activities to their simple class names so they can be finished together. Create adds an
 * entry and destroy removes it. Start and stop move the counter; the flag turns on when a stop
 * brings it to zero and off on the next resume. One lazily built instance is shared through the
 * companion.
 */
package app.lifecycle.tracker

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.base.runtime.env.AppRuntime
import app.infra.cache.log.xlog.api.XLog
import app.support.text.codec.ByteValueDecoder
import com.qq.e.base.IBase
import com.qq.e.base.IOutApp
import java.util.WeakHashMap
import kotlin.collections.toList
import protect.runtime.text.codec.StringDecoder
import support.ktx.core.delegate.lazyInit

class ActivityLifecycleTracker private constructor() : Application.ActivityLifecycleCallbacks {

    var startedCount = 0
    /**
     * Weak keys mean an activity referenced only by this map can be garbage collected, and its
     * entry then disappears.
     */
    val activityNames = WeakHashMap<Activity, String>(16)
    var inBackground = false
    private val logger by lazyInit { AppRuntime.createLogger() }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activity.run {
            activityNames[this] = this.javaClass.simpleName
        }
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityResumed(activity: Activity) {
        if (inBackground) {
            inBackground = false
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount--
        if (!inBackground && startedCount == 0) {
            inBackground = true
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        activity.run {
            activityNames.remove(this)
        }
    }

    companion object {
        private val instanceHolder = lazyInit { ActivityLifecycleTracker() }
        fun getInstance() = instanceHolder.value

        init {
            ByteValueDecoder.decode(byteArrayOf(), 6)
        }
    }

    fun finishAllActivities(force: Boolean) {
        val set = activityNames.keys
        XLog.tag(ByteValueDecoder.decode(byteArrayOf(), 230))
            .info(ByteValueDecoder.decode(byteArrayOf(), 86) + set.size)
        if(set.isNullOrEmpty()) {
            return
        }
        // The keys are copied first so entries removed from the map during the loop cannot disturb
        // the iteration.
        set.toList().forEach {
            // Without force, activities that are IBase but not IOutApp are left running.
            if(force || !(it is IBase && it !is IOutApp)){
                XLog.tag(ByteValueDecoder.decode(byteArrayOf(), 37))
                    .debug(StringDecoder.decode(byteArrayOf(), 190) + it::class.java.name)
                it.finish()
                // Zero animation ids make each activity close without a transition.
                it.overridePendingTransition(0, 0)
            }
        }
        if(AppRuntime.isDebug()) {
            XLog.tag(StringDecoder.decode(byteArrayOf(), 240))
                .info(ByteValueDecoder.decode(byteArrayOf(), 124))
            try {
                // In debug builds the caller is held for half a second after the finish requests.
                Thread.sleep(500)

            } catch (e: InterruptedException) {
            }
        }
    }
}
