package app.api.base.step

import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/**
 * Runs its steps one after another: each step is handed a continuation and the next one starts when it is resumed.
 * A step resumed with false ends the run with [onFinish]; after the last step [onComplete] runs.
 */
class StepController(val parent: StepController?) {

    var onComplete: Runnable? = null
    var onFinish: Runnable? = null

    private val steps = ArrayList<(Continuation<Boolean>) -> Unit>()

    fun addStep(step: (Continuation<Boolean>) -> Unit) {
        steps.add(step)
    }

    suspend fun awaitFinish() {
        for (step in steps) {
            val goOn = suspendCoroutine<Boolean> { step(it) }
            if (!goOn) {
                onFinish?.run()
                return
            }
        }
        onComplete?.run()
    }
}
