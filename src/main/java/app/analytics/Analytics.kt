package app.analytics

import app.startup2.EventBroadcaster

/** Reports the onboarding pages' events through the app's event broadcaster. */
class Analytics private constructor() {

    fun report(eventName: String) {
        EventBroadcaster.trackEvent(eventName)
    }

    companion object {
        private val instance = Analytics()

        @JvmStatic
        fun getInstance(): Analytics = instance
    }
}
