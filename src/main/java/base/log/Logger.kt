package base.log

import app.cache.xlog.XLog

/** A named log channel over the app's log. */
class Logger(private val name: String) {
    fun debug(message: String) = XLog.log("$name: $message")
    fun info(message: String) = XLog.info("$name: $message")
    fun warn(message: String) = XLog.info("$name: $message")
    fun error(message: String) = XLog.error("$name: $message")
}
