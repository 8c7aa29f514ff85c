/*
 * Runs one cancellable countdown on the main dispatcher and calls the subclass's onTimeout when it
 * expires. startTimer replaces any earlier countdown and cancelTimer drops it. The job field is
 * the only shared state, so at most one countdown per object is live.
 */
package app.timeout

import app.ads.LogTag.AdLogTagMain
import app.logging.LogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class TimeoutCallback {

    private var job: Job? = null

    // Cancels any running timer first; a non-positive timeout starts no new one.
    fun startTimer(timeoutMillis: Long) {
        LogHelper.log(
            AdLogTagMain, oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 185),
            oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 77) + timeoutMillis
        )

        // Cancelling first means a restart never leaves two countdowns that could both call
        // onTimeout.
        job?.cancel()

        if (timeoutMillis <= 0) return

        // GlobalScope ties the countdown to no lifecycle, so it runs until it fires or cancelTimer
        // stops it, and onTimeout then runs on the main thread.
        job = GlobalScope.launch(Dispatchers.Main) {
            delay(timeoutMillis)
            LogHelper.log(
                AdLogTagMain, oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 42),
                o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(
                    byteArrayOf(), 245
                )
            )
            onTimeout()
        }
    }

    abstract fun onTimeout()

    fun cancelTimer() {
        // Returns without logging when no timer was started, or after an earlier cancel.
        if (job == null) return

        LogHelper.log(
            AdLogTagMain, o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(
                byteArrayOf(), 149
            ),
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(
                byteArrayOf(), 241
            )
        )

        job?.cancel()
        // Clearing the field makes a repeated cancelTimer a silent no-op.
        job = null
    }
}
