package app.base.framework.core.component.runtime

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Runs tasks for a lifecycle owner: at once while the owner is started, else when it next starts.
 * Tasks still waiting when the owner is destroyed are dropped.
 */
class TaskTracker(private val owner: LifecycleOwner) : DefaultLifecycleObserver {
    private val pending = ArrayDeque<Runnable>()

    init {
        owner.lifecycle.addObserver(this)
    }

    fun submit(task: Runnable) {
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            task.run()
        } else {
            pending.addLast(task)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        while (pending.isNotEmpty()) {
            pending.removeFirst().run()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        pending.clear()
        owner.lifecycle.removeObserver(this)
    }
}
