/*
 * Hands out a new logger bound to one tag on each call. Its info, log and warn methods write at
 * the platform log's info, debug and warning levels.
 */
package app.install.util

import android.util.Log

/** Tagged loggers of the install and push pages. */
object InstallLogger {

    fun getInstance(tag: String): Logger = Logger(tag)

    class Logger(val tag: String) {
        fun info(message: String) {
            Log.i(tag, message)
        }

        fun log(message: String) {
            Log.d(tag, message)
        }

        fun warn(message: String) {
            Log.w(tag, message)
        }
    }
}
