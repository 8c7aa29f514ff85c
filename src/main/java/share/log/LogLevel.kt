package share.log

import app.logging.LogHelper

/** The log helpers its callers name as levels: LogLevel.DEFAULT.logEvent(key, value). */
object LogLevel {
    @JvmField
    val DEFAULT: LogHelper = object : LogHelper() {}
}
