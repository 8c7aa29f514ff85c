package app.common.ui.step

import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/**
 * Runs its steps one after the other: each step gets a continuation and answers through it, true to go on,
 * false to stop the chain. [onFinish] runs when every step went on, [onError] when one stopped or threw.
 */
class StepChain(val name: String?) {

    private val steps = ArrayList<(Continuation<Boolean>) -> Unit>()

    var onFinish: Runnable? = null

    var onError: Runnable? = null

    fun add(step: (Continuation<Boolean>) -> Unit) {
        steps.add(step)
    }

    suspend fun execute() {
        for (step in steps) {
            val goOn = try {
                suspendCoroutine<Boolean> { step(it) }
            } catch (e: Exception) {
                false
            }
            if (!goOn) {
                onError?.run()
                return
            }
        }
        onFinish?.run()
    }
}
