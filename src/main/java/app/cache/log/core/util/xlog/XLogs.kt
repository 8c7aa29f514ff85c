package app.cache.log.core.util.xlog

import app.cache.xlog.XLog

/** The app's log channels by name (the reward gate's name for [XLog.getLogger]). */
object XLogs {
    @JvmStatic
    fun get(name: String): XLog.Logger = XLog.getLogger(name)
}
