package app.base.core.service.ad

import app.startup2.AppStarter

/** Whether the app runs without ads (the start's SDK switch, which the reward gate also reads). */
object AdUtil {
    @JvmStatic
    fun isAdFree(): Boolean = AppStarter.isSdkEnabled()
}
