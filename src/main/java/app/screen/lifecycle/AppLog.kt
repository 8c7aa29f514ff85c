package app.screen.lifecycle

import app.cache.xlog.XLog
import app.logging.LogHelper

/**
 * 页面日志辅助对象，提供日志标签
 */
object AppLog : LogHelper() {
    /** A line under the log's own tag. */
    fun debug(message: String) = debug(tag, message)

    fun warn(message: String) = warn(tag, message)

    /** A logger under the log's own tag. */
    fun createPresenter(): XLog.Logger = XLog.forTag(tag)
}
