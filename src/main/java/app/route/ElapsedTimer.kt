/*
 * Times intervals on the elapsed-realtime clock and re-marks once a given span has passed.
 */
package app.route

import android.os.SystemClock
import kotlin.math.abs
import kotlin.math.max

class ElapsedTimer {
    @JvmField
    var lastTimestamp = 0L

    fun markNow(): Long {
        return SystemClock.elapsedRealtime().also { lastTimestamp = it }
    }

    /**
     * Within duration ms of the mark this returns -1 and keeps the mark; otherwise it re-marks and
     * returns the gap. For example, mark 1000, now 1500 and duration 300 give 500, and with no
     * mark it returns 0.
     */
    fun consumeRemaining(duration: Long): Long {
        remainingMillis().let {
            if (it != -1L && it <= duration) {
                // 距上次标记未超过给定时长
                return -1L
            }
            return markNow().let { _ -> max(it, 0L) }
        }
    }

    fun remainingMillis(): Long {
        if (lastTimestamp == 0L) return -1
        return SystemClock.elapsedRealtime().let { abs(lastTimestamp - it) }
    }
}
