package app.route

interface EventTracker {
    fun trackEvent(key: String);

    fun trackEventWithParams(key: String, params: Map<String,String>);

    companion object {
        /** Tracks [key] through the app's event broadcaster (the award dialogs' call). */
        fun track(key: String) = app.startup2.EventBroadcaster.trackEvent(key)

        fun track(key: String, params: Map<String, String>) = app.startup2.EventBroadcaster.dispatchWithParams(key, params)
    }
}
