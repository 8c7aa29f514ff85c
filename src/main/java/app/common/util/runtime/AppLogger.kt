package app.common.util.runtime

import app.cache.log.core.util.xlog.XLogs

/** The app's runtime log (one xlog channel). */
object AppLogger {
    private const val TAG = "AppLogger"

    @JvmStatic
    fun log(message: String) = XLogs.get(TAG).log(message)
}
