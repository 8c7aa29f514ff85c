package app.screen.lifecycle

import common.observable.LiveData

/**
 * 提供当前App进程的状态参数
 */
class AppState {

    val busy = LiveData(false)

    var enabled = true

    /** Whether the log console is open (the debug console's log switch). */
    var consoleLogOpen = false

    companion object AppStateProvider {
        fun getInstance() = lazyInstance.value

        @get:JvmName("instance")
        val instance: AppState
            get() = lazyInstance.value

        /** The state's provider, as AppInitializer reads it (provider.get()). */
        val provider: Provider = Provider()

        private val lazyInstance = lazy { AppState() }
    }

    class Provider {
        fun get(): AppState = instance
    }
}
