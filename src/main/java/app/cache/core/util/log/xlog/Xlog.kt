package app.cache.core.util.log.xlog

import app.cache.xlog.XLog

/** Makes a named logger whose lines go to the app's log. */
object Xlog {

    @JvmStatic
    fun create(tag: String): XlogRequest = XlogRequest(tag)

    class XlogRequest(tag: String) {
        private val logger = XLog.forTag(tag)

        fun log(message: String) = logger.log(message)

        fun info(message: String) = logger.info(message)

        fun debug(message: String) = logger.debug(message)

        fun warn(message: String) = logger.error(message)
    }
}
