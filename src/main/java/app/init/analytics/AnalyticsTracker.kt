/*
 * Sends named events to the analytics agent. Each event carries a header map built from device
 * info, and may also carry merged caller parameters.
 */
package app.init.analytics

import android.content.Context
import app.base.util.baseAppComponent
import app.report.device.DeviceInfo
import app.route.EventTracker
import app.sdk.stats.AnalyticsAgent

class AnalyticsTracker : EventTracker {
    
    /**
     * Resolved on the first event, so the app component must be ready before any tracking call.
     */
    private val context: Context by lazy {
        baseAppComponent.appContext()
    }
    
    override fun trackEvent(eventName: String) {
        val headers = DeviceInfo.buildHeaders(false)
        AnalyticsAgent.getInstance().event(context, eventName, headers)
    }
    
    override fun trackEventWithParams(eventName: String, params: Map<String, String>) {
        val headers = DeviceInfo.buildHeaders(false)
        if (params.isNotEmpty()) {
            // Params are put after the headers, so a param with the same key replaces that
            // header's value.
            headers.putAll(params)
        }
        AnalyticsAgent.getInstance().event(context, eventName, headers)
    }
}
