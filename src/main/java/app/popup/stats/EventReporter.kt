package app.popup.stats

import app.startup2.EventBroadcaster

/** Reports a popup's events under its key through the app's event broadcaster. */
object EventReporter {

    @JvmStatic
    fun report(key: String, params: Map<String, String>) = EventBroadcaster.dispatchWithParams(key, params)
}
