package app.framework.track.page

import app.startup2.EventBroadcaster

/** Reports a page shown. */
object PageTracker {
    @JvmStatic
    fun track(page: String) {
        EventBroadcaster.trackEvent(page)
    }
}
