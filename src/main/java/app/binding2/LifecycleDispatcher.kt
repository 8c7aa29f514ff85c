/*
 * Fans each Activity lifecycle event out to every callback added through registerCallbacks, in the
 * order they were added. One shared instance is reached through the companion's lazily built
 * property.
 */
package app.binding2

import android.app.Activity
import android.app.Application
import android.os.Bundle

class LifecycleDispatcher : Application.ActivityLifecycleCallbacks {

    /**
     * A plain list with no locking, so a callback added twice is called twice for each event.
     */
    private val callbacks = mutableListOf<Application.ActivityLifecycleCallbacks>()

    fun registerCallbacks(callbacks: Application.ActivityLifecycleCallbacks) {
        // Callbacks are only ever added here; nothing in this class removes one.
        this.callbacks.add(callbacks)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        callbacks.forEach { it.onActivityCreated(activity, savedInstanceState) }
    }

    override fun onActivityStarted(activity: Activity) {
        callbacks.forEach { it.onActivityStarted(activity) }
    }

    override fun onActivityResumed(activity: Activity) {
        callbacks.forEach { it.onActivityResumed(activity) }
    }

    override fun onActivityPaused(activity: Activity) {
        callbacks.forEach { it.onActivityPaused(activity) }
    }

    override fun onActivityStopped(activity: Activity) {
        callbacks.forEach { it.onActivityStopped(activity) }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        callbacks.forEach { it.onActivitySaveInstanceState(activity, outState) }
    }

    override fun onActivityDestroyed(activity: Activity) {
        callbacks.forEach { it.onActivityDestroyed(activity) }
    }

    companion object {
        /**
         * 懒加载的共享实例
         */
        val instance: LifecycleDispatcher by lazy { LifecycleDispatcher() }

        /**
         * Runs once when the companion is first initialised; the call's return value is discarded.
         */
        init {
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 244)
        }
    }
}
