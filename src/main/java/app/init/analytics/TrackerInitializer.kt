/*
 * Registers two event listeners with EventBroadcaster when the app is created. It runs
 * synchronously and with the largest priority an Int allows, and every other lifecycle hook does
 * nothing.
 */
package app.init.analytics

import android.app.Application
import android.content.Context
import app.report.device.ReportLogger
import app.startup2.EventBroadcaster
import core.platform.startup.api.boot.app.lifecycle.AppInitializer

/**
 * Adds the event sinks to EventBroadcaster at start, so that the events it tracks reach them.
 */
class TrackerInitializer : AppInitializer {
    override fun attach(application: Application, context: Context) {}

    override fun onCreate(application: Application) {
        EventBroadcaster.addListener(ReportLogger())
        EventBroadcaster.addListener(AnalyticsTracker())
    }

    override fun onStart(application: Application) {}
    override fun onLowMemory(application: Application) {}
    override fun onTrimMemory(application: Application, level: Int) {}
    override fun runsAsync(): Boolean = false
    /**
     * Under ModuleInitializers, which sorts modules by descending priority, Int.MAX_VALUE places
     * this module no later than any other.
     */
    override fun priority(): Int = Int.MAX_VALUE
}
