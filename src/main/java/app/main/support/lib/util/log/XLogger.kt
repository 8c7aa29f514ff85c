/*
 * Writes debug-level logcat lines under the fixed tag XLogger. Java callers use it statically.
 */
package app.main.support.lib.util.log

import android.util.Log

object XLogger {
    @JvmStatic
    fun log(message: String) {
        Log.d("XLogger", message)
    }
}
