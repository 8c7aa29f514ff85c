package newsapp.core.base.service.api

/** AppLogger.log(tag, message) of the widget: a debug line to the app's logger. */
object AppLogger {
    fun log(tag: String, message: String) {
        app.logging.AppLogger.getInstance().log(3, tag, message, null)
    }
}
