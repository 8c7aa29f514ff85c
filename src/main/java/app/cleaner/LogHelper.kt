package app.cleaner

import android.util.Log

/**
 * Logs a tagged message at info or error level.
 */
object LogHelper {

    fun logInfo(tag: String, message: String) {
        Log.i(tag, message)
    }

    fun logError(tag: String, message: String) {
        Log.e(tag, message)
    }
}
