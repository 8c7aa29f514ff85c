package app.step.ext

import androidx.lifecycle.LifecycleOwner
import app.framework.base.helper.StepRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/**
 * Adds a step that [block] ends by resuming its continuation; the step goes on unless it resumes with false.
 */
fun <T> addStep(owner: LifecycleOwner, runner: StepRunner, block: (Continuation<T>) -> Unit) {
    runner.addStep(object : StepRunner.Step() {
        override suspend fun execute(): Boolean {
            val result = suspendCoroutine<T> { block(it) }
            return result != false
        }
    })
}
