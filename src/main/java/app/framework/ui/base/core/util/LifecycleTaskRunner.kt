package app.framework.ui.base.core.util

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Runs a task on the main thread while [owner] is at least created (a result that comes back after it is gone is dropped). */
class LifecycleTaskRunner(private val owner: LifecycleOwner) {
    private val handler = Handler(Looper.getMainLooper())

    fun post(task: () -> Unit) {
        handler.post {
            if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) task()
        }
    }
}
