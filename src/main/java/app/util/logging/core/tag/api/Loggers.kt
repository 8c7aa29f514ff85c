package app.util.logging.core.tag.api

import app.cache.xlog.XLog

/** Tagged log channels over the app's log. */
object Loggers {
    class TagLogger(val tag: String) {
        fun log(message: String) = XLog.getLogger(tag).log(message)
    }

    @JvmStatic
    fun forTag(tag: String) = TagLogger(tag)
}
