package core.report

import app.startup2.EventBroadcaster

/** Reports messages as events of [target]: each message is sent as the event's one parameter, under the target. */
class EventReporter(private val target: String) {
    fun report(message: String) {
        EventBroadcaster.dispatchWithParams(target, mapOf(target to message))
    }
}
