package app.startup.popup.scenes

import app.startup2.EventBroadcaster

/** The text-size dialog's step events: sent on as events (EventBroadcaster). */
object PopupScenes {
    @JvmStatic
    fun show(name: String) = EventBroadcaster.trackEvent(name)
}
