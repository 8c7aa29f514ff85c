/*
 * Suspending wrapper that runs a step's execute inside a coroutine.
 */
package app.coroutine

import app.step.StepAction

internal suspend fun stepRunnerCoroutine(step: StepAction) {
    step.execute()
}
