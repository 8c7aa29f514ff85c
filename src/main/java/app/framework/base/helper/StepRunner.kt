package app.framework.base.helper

import androidx.lifecycle.LifecycleOwner

/**
 * Runs steps one after another; a step that answers false cancels the rest ([onCancel]), else the final steps run
 * and then [onComplete]. The owner, when given, is the lifecycle the steps belong to.
 */
class StepRunner(val owner: LifecycleOwner?) {

    abstract class Step {
        abstract suspend fun execute(): Boolean
    }

    var onCancel: Runnable? = null
    var onComplete: Runnable? = null

    private val steps = ArrayList<Step>()
    private val finalSteps = ArrayList<Step>()

    fun addStep(step: Step) {
        steps.add(step)
    }

    fun addFinalStep(step: Step) {
        finalSteps.add(step)
    }

    suspend fun start() {
        for (step in steps) {
            if (!step.execute()) {
                onCancel?.run()
                return
            }
        }
        for (step in finalSteps) {
            step.execute()
        }
        onComplete?.run()
    }
}
