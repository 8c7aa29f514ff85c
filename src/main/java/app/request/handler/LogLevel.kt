package app.request.handler

import app.logging.LogHelper

/** The log helper its callers name as a level: LogHelper.log(LogLevel.DefaultName, key, value). */
object LogLevel {
    @JvmField
    val DefaultName: LogHelper = object : LogHelper() {}
}
