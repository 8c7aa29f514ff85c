package app.tools.common.launch.startup

/** Records that the start was initialized once the user accepted the welcome dialog. */
object StartupInitializer {

    @Volatile
    @JvmStatic
    var isInitialized = false
        private set

    @JvmStatic
    fun initialize() {
        isInitialized = true
    }
}
