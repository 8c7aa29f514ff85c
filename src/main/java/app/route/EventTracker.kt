package app.route

interface EventTracker {
    fun trackEvent(key: String);

    fun trackEventWithParams(key: String, params: Map<String,String>);
}
