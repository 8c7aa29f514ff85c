package app.common.log

import app.cache.xlog.XLog

/** The app's debug log. */
object Logger {
    @JvmStatic
    fun log(message: String) = XLog.log(message)
}
