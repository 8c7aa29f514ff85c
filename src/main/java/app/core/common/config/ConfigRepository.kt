package app.core.common.config

import app.config.core.ConfigStore

/** The current remote configuration's start switches. */
object ConfigRepository {

    class Switches(private val mode: String?) {
        fun launchMode(): String? = mode
    }

    class Config(private val switches: Switches?) {
        fun switches(): Switches? = switches
    }

    /** The loaded configuration (null until one is loaded); its launch mode is the "launchMode" param. */
    @JvmStatic
    fun currentConfig(): Config? =
        ConfigStore.getConfig()?.let { Config(Switches(it.params?.get("launchMode"))) }
}
