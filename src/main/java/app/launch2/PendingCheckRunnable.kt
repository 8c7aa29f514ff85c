/*
 * Checks a shared pending counter, logs its current value, and resumes the waiting coroutine with
 * true once the count reaches zero.
 */
package app.launch2

import app.lifecycle.view.PermissionHelper
import com.support.util.text.crypt.StringCodec
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation

/** Logs the pending count and resumes [continuation] once nothing is pending. */
class PendingCheckRunnable(
    @JvmField val pending: AtomicInteger,
    @JvmField val continuation: Continuation<Boolean>
) : Runnable {
    override fun run() {
        val helper = PermissionHelper.getRequestFragment()
        helper.log(StringCodec.decode(byteArrayOf(), 163) + pending.get())
        // The counter is read again rather than reused from the log line, so the check sees any
        // decrement made in between.
        val remaining = pending.get()
        // A count above zero leaves the continuation suspended for a later run to resume.
        if (remaining <= 0) {
            continuation.resumeWith(Result.success(true))
        }
    }
}
