package app.proxy.config

import app.logging.LogHelper

/** The log of the background config tasks (ConfigCheckWorker and the tasks it schedules). */
object ProxyConfig : LogHelper() {
    val instance: ProxyConfig
        get() = this
}
