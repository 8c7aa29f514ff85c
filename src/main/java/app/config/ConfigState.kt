package app.config

import java.util.concurrent.atomic.AtomicBoolean

/** Switches of the loaded config that the config helper reads before it refreshes. */
class ConfigState private constructor() {
    /** Whether the default landing page may load (ConfigHelper.refreshConfig); nothing in the tree turns it on. */
    val defaultLandingPageEnabled = AtomicBoolean(false)

    companion object {
        val instance: ConfigState by lazy { ConfigState() }
    }
}
