/*
 * Wraps one shared logger; logMessage records the tag and the message joined by a single space.
 */
package app.clock.log

import app.base.core.common.cache.xlog.BaiduSource

object Logger {
    private val log = BaiduSource.create(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 122))

    val reporter get() = log

    fun logMessage(tag: String, message: String) {
        log.record("$tag $message")
    }
}
