package app.kit.flow

import app.common.ui.step.StepChain
import kotlin.coroutines.Continuation

/** Adds [step] to [chain] for [owner], the page whose steps they are. */
fun addStep(owner: Any, chain: StepChain, step: (Continuation<Boolean>) -> Unit) {
    chain.add(step)
}
