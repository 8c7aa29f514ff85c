// Stand-in for the analytics SDK's agent (app.sdk.stats.AnalyticsAgent): records each event it is given (name and
// attributes) in memory; it sends nothing.
package app.sdk.stats

import android.content.Context

class AnalyticsAgent private constructor() {
    class Event(val name: String, val attributes: Map<String, String>)

    /** The events given so far, oldest first. */
    val events: MutableList<Event> = java.util.concurrent.CopyOnWriteArrayList()

    fun event(context: Context, name: String, attributes: Map<String, String>) {
        events.add(Event(name, HashMap(attributes)))
    }

    companion object {
        private val instance = AnalyticsAgent()

        @JvmStatic
        fun getInstance(): AnalyticsAgent = instance
    }
}
