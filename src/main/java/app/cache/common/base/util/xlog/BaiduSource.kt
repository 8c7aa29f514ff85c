/*
 * Writes info-level lines to the platform log, under the fixed tag Base or, through a Logger,
 * under the caller's own tag.
 */
package app.cache.common.base.util.xlog

import android.util.Log

/** Tagged logging for the common base library. */
object BaiduSource {
    private const val TAG = "Base"

    class Logger(private val tag: String) {
        fun log(message: String) {
            Log.i(tag, message)
        }
    }

    @JvmStatic
    fun tag(tag: String): Logger = Logger(tag)

    @JvmStatic
    fun log(message: String) {
        Log.i(TAG, message)
    }
}
