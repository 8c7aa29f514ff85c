package app.launch.internal

/** The launcher provider's configuration. */
class AppConfig {
    companion object {
        /** The configuration when no provider is there. */
        val fallback = AppConfig()
    }
}
