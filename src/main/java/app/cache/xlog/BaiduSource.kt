package app.cache.xlog

import android.util.Log

/**
 * The app's log entry (written to the xlog files by the logger that the start sets up; here to the platform log).
 */
object BaiduSource {
    private const val TAG = "xlog"

    @JvmStatic
    fun log(message: String) {
        Log.i(TAG, message)
    }
}
