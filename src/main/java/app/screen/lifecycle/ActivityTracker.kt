/*
 * Tracks which activities exist and which are resumed by receiving Android activity lifecycle
 * events through the inner LifecycleCallbacks, which must be registered with an Application before
 * anything is recorded. Each event is logged, then applied to the created or resumed list, then
 * forwarded to each entry in callbacks in list order. hasResumed shows whether any activity is
 * resumed and changes only on resume and pause events. The companion holds one lazily created
 * shared tracker.
 */
package app.screen.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

import app.core.text.codec.bytes.ByteValueDecoder
import app.screen.lifecycle.log.LogLevel
import app.screen.lifecycle.logger.ext.log
import common.observable.LiveData
import common.util.strings.codec.StringDecoderUtil

/**
 * Provide Activity stack info.
 *
 */
class ActivityTracker {


    constructor()


    /**
     * Inner, so each callback object updates the lists of the tracker it was created from, for
     * example ActivityTracker.instance.LifecycleCallbacks().
     */
    inner class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            LogLevel.INFO.log(
                StringDecoderUtil.decode(byteArrayOf(), 225),
                StringDecoderUtil.decode(byteArrayOf(), 3) + activity
            )
            createdActivities.add(activity)
            callbacks.forEach { it.onActivityCreated(activity, savedInstanceState) }
        }

        override fun onActivityDestroyed(activity: Activity) {
            LogLevel.INFO.log(
                ByteValueDecoder.decode(byteArrayOf(), 138),
                StringDecoderUtil.decode(byteArrayOf(), 234) + activity
            )
            // remove drops only the first matching entry; an activity that was never recorded
            // leaves the list unchanged.
            createdActivities.remove(activity)
            callbacks.forEach { it.onActivityDestroyed(activity) }
        }

        override fun onActivityPaused(activity: Activity) {
            LogLevel.INFO.log(
                StringDecoderUtil.decode(byteArrayOf(), 2),
                ByteValueDecoder.decode(byteArrayOf(), 250) + activity
            )
            resumedActivities.remove(activity)
            // Recomputed from the remaining list: with two resumed activities, pausing one leaves
            // a size of 1 so the value stays true, and pausing the last one makes it false.
            hasResumed.setValue(resumedActivities.size > 0)
            callbacks.forEach { it.onActivityPaused(activity) }
        }

        override fun onActivityResumed(activity: Activity) {
            LogLevel.INFO.log(
                ByteValueDecoder.decode(byteArrayOf(), 28),
                ByteValueDecoder.decode(byteArrayOf(), 154) + activity
            )
            resumedActivities.add(activity)
            // Set to true directly, since the list cannot be empty right after the add.
            hasResumed.setValue(true)
            callbacks.forEach { it.onActivityResumed(activity) }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            LogLevel.INFO.log(
                StringDecoderUtil.decode(byteArrayOf(), 10),
                StringDecoderUtil.decode(byteArrayOf(), 82) + activity
            )
            callbacks.forEach { it.onActivitySaveInstanceState(activity, outState) }
        }

        override fun onActivityStarted(activity: Activity) {
            LogLevel.INFO.log(
                StringDecoderUtil.decode(byteArrayOf(), 185),
                StringDecoderUtil.decode(byteArrayOf(), 119) + activity
            )
            callbacks.forEach { it.onActivityStarted(activity) }
        }

        override fun onActivityStopped(activity: Activity) {
            LogLevel.INFO.log(
                ByteValueDecoder.decode(byteArrayOf(), 149),
                ByteValueDecoder.decode(byteArrayOf(), 67) + activity
            )
            callbacks.forEach { it.onActivityStopped(activity) }
        }

    }

    val hasResumed = LiveData(false)

    private val callbacks = mutableListOf<Application.ActivityLifecycleCallbacks>()
    internal val createdActivities = mutableListOf<Activity>()
    private val resumedActivities = mutableListOf<Activity>()

    companion object {

        // Kotlin's lazy is synchronized by default, so the shared tracker is built once, on the
        // first read of instance.
        private val lazyInstance = lazy { ActivityTracker() }

        val instance: ActivityTracker
            get() = lazyInstance.value

    }

}
