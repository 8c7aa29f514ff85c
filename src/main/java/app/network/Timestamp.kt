/*
 * Holds a millisecond time that starts at creation and can be moved to the current time by reset,
 * which subclasses may override.
 */
package app.network

/**
 * 时间戳（毫秒），可重置为当前时间
 */
open class Timestamp(var timeMillis: Long = System.currentTimeMillis()) {

    open fun reset() {
        timeMillis = System.currentTimeMillis()
    }

}
