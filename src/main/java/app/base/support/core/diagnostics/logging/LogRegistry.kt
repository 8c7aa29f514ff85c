package app.base.support.core.diagnostics.logging

import app.cache.log.core.util.xlog.XLogs
import app.cache.xlog.XLog

/** Log channels by name (the app's xlog loggers). */
object LogRegistry {
    @JvmStatic
    fun channel(name: String): Channel = Channel(XLogs.get(name))

    class Channel(private val logger: XLog.Logger) {
        fun write(message: String) = logger.log(message)
    }
}
