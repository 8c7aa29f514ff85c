package app.screen.lifecycle.log

import android.util.Log

/** The log priorities of the screen lifecycle lines. */
enum class LogLevel(val priority: Int) {
    DEBUG(Log.DEBUG), INFO(Log.INFO), WARN(Log.WARN), ERROR(Log.ERROR)
}
