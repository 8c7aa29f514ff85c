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

    /** The initializer as the welcome dialog reaches it (instance.start() on agree). */
    @JvmStatic
    val instance get() = this

    fun start() = initialize()
}
