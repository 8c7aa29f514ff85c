package app.game.push.report

import app.startup2.EventBroadcaster

/** Reports a push page's events under its event name. */
object EventReporter {
    fun report(eventName: String, params: Map<String, String>) {
        EventBroadcaster.dispatchWithParams(eventName, params)
    }
}
