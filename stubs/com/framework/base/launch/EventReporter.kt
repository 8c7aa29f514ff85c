// Stand-in for the shell SDK's launch event reporter (com.framework.base.launch.EventReporter): keeps the events
// reported during the start, in order (no analytics back-end here).
package com.framework.base.launch

class EventReporter private constructor() {
    val events = ArrayList<String>()

    fun report(event: String) {
        events.add(event)
    }

    companion object {
        @JvmStatic
        val instance by lazy { EventReporter() }
    }
}
