// Stand-in for the shell SDK's activity watcher (com.framework.base.core.app.ActivityWatcher): keeps the activities
// that are alive and the one in front.
package com.framework.base.core.app

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Lists activities from creation until destruction; the last resumed one is the front one until it
 * is destroyed.
 */
class ActivityWatcher private constructor() : Application.ActivityLifecycleCallbacks {
    val activities = ArrayList<Activity>()
    var topActivity: Activity? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        topActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
        if (topActivity === activity) topActivity = null
    }

    companion object {
        private val shared by lazy { ActivityWatcher() }

        @JvmStatic
        fun getInstance(): ActivityWatcher = shared
    }
}
