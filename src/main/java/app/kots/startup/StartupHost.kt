package app.kots.startup

/** A screen that the share session marks active while it runs (WidgetCallbacks clears it when the session ends). */
interface StartupHost {
    fun setActive(active: Boolean)
}
