/*
 * Writes a tagged message to the platform log at debug, info or error level, through static
 * methods Java callers can call directly.
 */
package app.cleaner

import android.util.Log

/** Tagged log lines of the app. */
object LogHelper {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun logInfo(tag: String, message: String) {
        Log.i(tag, message)
    }

    @JvmStatic
    fun logError(tag: String, message: String) {
        Log.e(tag, message)
    }
}
