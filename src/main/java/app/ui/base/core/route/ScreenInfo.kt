package app.ui.base.core.route

/** A screen by its name (the name its events are tracked under). */
class ScreenInfo(private val name: String) {
    fun name(): String = name
}
