/*
 * Measures time on the elapsed-realtime clock, which counts deep sleep.
 */
package app.core.tools

import android.os.SystemClock

/** Milliseconds since [start]. */
class Stopwatch {
    private var startedAt = 0L

    fun start() {
        startedAt = SystemClock.elapsedRealtime()
    }

    /**
     * Before start, this is the time since boot.
     */
    fun elapsed(): Long = SystemClock.elapsedRealtime() - startedAt
}
