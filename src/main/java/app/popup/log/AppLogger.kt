package app.popup.log

import app.cache.xlog.XLog

/** The popup pages' log. */
object AppLogger {

    private val logger = XLog.forTag("popup")

    @JvmStatic
    fun logger(): XLog.Logger = logger
}
