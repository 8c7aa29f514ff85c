/*
 * Callback that resumes its Boolean continuation with true, whatever Int it receives.
 */
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeTrueAction(
    private val continuation: Continuation<Boolean>
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        continuation.resume(true)
    }
}
