package app.logging

/** The log helpers its callers name as levels: LogLevel.DEBUG.log(key, value). */
object LogLevel {
    @JvmField
    val DEBUG: LogHelper = object : LogHelper() {}
}
