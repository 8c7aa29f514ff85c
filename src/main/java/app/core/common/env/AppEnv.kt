package app.core.common.env

import app.proxy.audit.FlagHolder
import app.startup2.AppStarter

/** The environment the app runs in. */
object AppEnv {
    /** Restricted while the audit flag is set. */
    @JvmStatic
    fun isRestricted(): Boolean = FlagHolder.instance.value == true

    @JvmStatic
    fun channel(): String = AppStarter.getChannel()
}
