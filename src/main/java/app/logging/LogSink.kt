/*
 * Receiving end for log lines, taking a level, tag, message and optional throwable.
 */
package app.logging

interface LogSink {
    fun log(level: Int, tag: String, message: String, throwable: Throwable?)
}
