// Stands in for the platform library's main-thread runner (platform.core.util.thread.executor.UiTaskRunner), which
// is not in the tree: posts tasks to the main thread.
package platform.core.util.thread.executor

import android.os.Handler
import android.os.Looper

class UiTaskRunner private constructor() {
    private val handler = Handler(Looper.getMainLooper())

    fun post(task: Runnable) { handler.post(task) }

    companion object {
        private val shared by lazy { UiTaskRunner() }

        @JvmStatic
        fun get(): UiTaskRunner = shared
    }
}
