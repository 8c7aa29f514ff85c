package app.startup2

/**
 * The share callbacks' event calls (app/lifecycle/bridge/LifecycleCallbacks.kt). Its other version of the callbacks,
 * WidgetCallbacks, sends the same events straight to EventBroadcaster, so these hand on to it.
 */
object PopupScenes {
    @JvmStatic
    fun report(name: String, params: Map<String, String>) = EventBroadcaster.dispatchWithParams(name, params)

    @JvmStatic
    fun trigger(name: String) = EventBroadcaster.trackEvent(name)
}
