package app.tracking

import app.startup2.EventBroadcaster

/** Tracks single events through the app's event broadcaster. */
class EventTracker private constructor() {

    fun track(eventName: String) {
        EventBroadcaster.trackEvent(eventName)
    }

    companion object {
        private val instance = EventTracker()

        @JvmStatic
        fun getInstance(): EventTracker = instance
    }
}
