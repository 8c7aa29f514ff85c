package app.core.base.request.handler

/** Level of a LogHelper.log line. */
enum class LogLevel {
    Debug
}
