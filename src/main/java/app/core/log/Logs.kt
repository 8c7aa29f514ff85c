/*
 * Gives XLog loggers by tag, each wrapped in a Logger that forwards info, debug and error lines.
 */
package app.core.log

import app.cache.xlog.XLog

/** Named loggers over the app's log. */
object Logs {

    /**
     * Each call makes a new wrapper.
     */
    @JvmStatic
    fun of(name: String): Logger = Logger(XLog.forTag(name))

    class Logger(private val log: XLog.Logger) {
        fun info(message: String) = log.info(message)
        fun debug(message: String) = log.debug(message)
        fun error(message: String) = log.error(message)
    }
}
