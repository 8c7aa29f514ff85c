/*
 * Handles back presses on a HostActivity. Each press shows a toast and is consumed unless
 * backClickTimer.consumeRemaining(2_000L) returns -1, in which case the callback exits the app.
 */
package app.ui.nav.main

import androidx.activity.OnBackPressedCallback
import app.ad.dislike.DislikeCallbackWrapper
import app.route.ElapsedTimer
import app.ui.base.activity.HostActivity

class BackPressExitCallback(
    val activity: HostActivity,
) : OnBackPressedCallback(true) {

    val backClickTimer = ElapsedTimer()

    override fun handleOnBackPressed() {
        if (backClickTimer.consumeRemaining(2_000L) != -1L) {
            DislikeCallbackWrapper.AdLog.showToast(activity, "再按一次退出")
            return
        }
        // Because the callback is disabled first, the dispatcher skips it on later back presses
        // while the app is exiting.
        isEnabled = false
        activity.exitApp()
    }
}
