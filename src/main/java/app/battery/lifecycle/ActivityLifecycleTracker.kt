/*
 * Tracks whether the app's process has left the foreground. When an activity resumes more than
 * twenty seconds after that, it asks LaunchHelper to open a URL on that activity, and
 * LifecycleStateConsumer receives the outcome. onActivityStopped sets the background flag and
 * timestamp. onActivityResumed reads them and then clears the flag, so the two callbacks share
 * that state through this instance.
 */
package app.battery.lifecycle

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import ad.dialog.fragment.LaunchHelper
import app.cleaner.LogHelper
import app.cleaner.ProcessCleaner
import app.console.ConsoleHost
import app.base.component.AppComponentHolder
import app.util.ByteDecoder
import app.util.StringDecoderUtil

class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
    /**
     * Time in milliseconds of the stop that first marked the app as backgrounded. It only matters
     * while inBackground is true.
     */
    private var backgroundSince: Long = 0L
    private var inBackground = false
    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?
    ) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        LogHelper.logError(StringDecoderUtil.decode(byteArrayOf(),8),StringDecoderUtil.decode(byteArrayOf(),188)+inBackground+ByteDecoder.decode(byteArrayOf(),91)+ (System.currentTimeMillis() - backgroundSince).toString())
        // Launches only if a background period is recorded, more than 20000 ms have passed, and
        // the activity is both a FragmentActivity and a ConsoleHost.AdEntry. For example, a stop
        // at 1000 and a resume at 25000 gives 24000 and launches, while a resume at 15000 does
        // not.
        if (inBackground && System.currentTimeMillis() - backgroundSince > 20000L && activity is FragmentActivity&&activity is ConsoleHost.AdEntry) {
            LogHelper.logError(ByteDecoder.decode(byteArrayOf(),30),StringDecoderUtil.decode(byteArrayOf(),247))
            LaunchHelper.instance.launchUrl(
                activity,
                ByteDecoder.decode(byteArrayOf(),238),
                LifecycleStateConsumer.instance
            )
        }
        // Cleared on every resume, launched or not, so each later launch needs a new background
        // period.
        inBackground = false
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        // Skipped while already backgrounded, so backgroundSince keeps the time of the first stop.
        if (!inBackground) {
            val baseAppComponent=AppComponentHolder.baseAppComponent
            val application = baseAppComponent.application
            val appProcesses: List<ActivityManager.RunningAppProcessInfo>? =
                ProcessCleaner.getActivityManager().runningAppProcesses
            // Stays true unless a foreground process with this application's process name is
            // found, so a null process list also counts as backgrounded.
            var processNameTmp = true
            if (appProcesses != null) {
                for (process in appProcesses) {
                    if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && process.processName == application.applicationInfo.processName
                    ) {
                        processNameTmp = false
                        break
                    }
                }
            }
            inBackground = processNameTmp
            // Also set when the process is still in the foreground, and onActivityResumed then
            // ignores it because inBackground is false.
            backgroundSince = System.currentTimeMillis()
        }
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle
    ) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    companion object {
        /**
         * Created on first access and reused afterwards.
         */
        val appComponentProvider:Lazy<ActivityLifecycleTracker> = lazy { ActivityLifecycleTracker() }

        init {
            ByteDecoder.decode(byteArrayOf(), 129)
        }
    }
}
