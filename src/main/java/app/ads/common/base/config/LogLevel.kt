package app.ads.common.base.config

import app.logging.LogHelper

/** The log of the placement loaders, by level. */
open class LogLevel : LogHelper() {
    companion object {
        @JvmField
        val DEBUG = LogLevel()
    }
}
