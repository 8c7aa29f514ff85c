package app.step.helper

import androidx.fragment.app.Fragment
import app.api.base.step.StepController
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Adds a page's steps to its [StepController]; a step whose page is gone ends the run instead of running. */
object StepHelper {
    fun addStep(owner: Fragment, controller: StepController, step: (Continuation<Boolean>) -> Unit) {
        controller.addStep { continuation ->
            if (owner.isAdded) step(continuation) else continuation.resume(false)
        }
    }
}
