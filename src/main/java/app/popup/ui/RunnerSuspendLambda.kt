/*
 * Lets a runner task be invoked from a suspending context.
 */
package app.popup.ui

import app.base.step.RunnerTask

class RunnerSuspendLambda(private val task: RunnerTask) {
    suspend fun invokeSuspend() {
        task.run()
    }
}
