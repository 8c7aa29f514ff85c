package app.startup2

/** Reports an event with its parameters to the app's event listeners. */
object EventReporter {
    @JvmStatic
    fun report(name: String, params: Map<String, String>) = EventBroadcaster.dispatchWithParams(name, params)
}
