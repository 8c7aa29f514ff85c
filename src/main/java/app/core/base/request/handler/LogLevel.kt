package app.core.base.request.handler

import app.logging.LogHelper

/** The log helper its callers name as a level: LogHelper.log(LogLevel.Debug, key, value). */
object LogLevel {
    @JvmField
    val Debug: LogHelper = object : LogHelper() {}
}
