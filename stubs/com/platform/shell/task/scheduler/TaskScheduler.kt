// Stand-in for the shell SDK's background task scheduler (com.platform.shell.task.scheduler.TaskScheduler): runs the
// tasks posted to it on one background thread once started.
package com.platform.shell.task.scheduler

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class TaskScheduler private constructor() {
    private var executor: ExecutorService? = null
    private val pending = ArrayList<Runnable>()

    @Synchronized
    fun start() {
        if (executor != null) return
        val started = Executors.newSingleThreadExecutor { Thread(it, "TaskScheduler").apply { isDaemon = true } }
        executor = started
        pending.forEach { started.execute(it) }
        pending.clear()
    }

    @Synchronized
    fun post(task: Runnable) {
        executor?.execute(task) ?: pending.add(task)
    }

    companion object {
        private val shared by lazy { TaskScheduler() }

        @JvmStatic
        fun getInstance(): TaskScheduler = shared
    }
}
