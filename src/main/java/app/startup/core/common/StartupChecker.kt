package app.startup.core.common

import app.tools.common.launch.startup.StartupInitializer

/** Whether the start is ready: the user accepted the welcome dialog and the start was initialized. */
object StartupChecker {

    @JvmStatic
    fun isReady(): Boolean = StartupInitializer.isInitialized
}
