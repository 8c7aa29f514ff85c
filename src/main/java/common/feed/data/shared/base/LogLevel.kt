package common.feed.data.shared.base

/** Level of a LogHelper.log line. */
enum class LogLevel {
    DefaultName
}
