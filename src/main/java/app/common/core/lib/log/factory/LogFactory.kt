/*
 * Hands out loggers bound to one tag; each call writes a warning, or an error with the throwable's
 * stack trace, to the platform log.
 */
package app.common.core.lib.log.factory

import android.util.Log

/** Tagged loggers writing to the platform log. */
object LogFactory {
    @JvmStatic
    fun getLogger(tag: String): Logger = Logger(tag)

    class Logger(private val tag: String) {
        fun warn(message: String) {
            Log.w(tag, message)
        }

        fun error(e: Throwable, message: String) {
            Log.e(tag, message, e)
        }
    }
}
