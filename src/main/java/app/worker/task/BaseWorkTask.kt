package app.worker.task

/**
 * A task that ProxyWorker runs in the background through WorkManager: [run] does the work, and the
 * task runs again after [getBackoffDelay] milliseconds.
 */
abstract class BaseWorkTask {

    /** Does the task's work; false when it failed. */
    abstract suspend fun run(): Boolean

    /** Milliseconds until the task runs again; [retry] is the run attempt count of this run. */
    abstract fun getBackoffDelay(retry: Int): Long
}
