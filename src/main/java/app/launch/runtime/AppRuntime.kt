package app.launch.runtime

import com.framework.base.core.app.StartupRecorder

/** The process's run time. */
class AppRuntime private constructor() {

    /** Milliseconds since the process start was recorded. */
    fun elapsedSinceStart(): Long = System.currentTimeMillis() - StartupRecorder.instance.startTime

    companion object {
        private val shared by lazy { AppRuntime() }

        @JvmStatic
        fun get(): AppRuntime = shared
    }
}
