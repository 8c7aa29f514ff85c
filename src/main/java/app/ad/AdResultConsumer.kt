package app.ad

import android.app.Activity
import app.ads.loader.menu.MenuSlot
import app.ads.sdk.core.loader.session.model.AwardStatus
import app.ads.sdk.core.loader.session.model.Session
import app.cache.model.Consumer

/**
 * The ad activity's consumer of its request's results: when the ad could not be had the ad counts as skipped,
 * and when it ends (closed, dismissed, failed) the activity closes, which reports the end to the caller.
 */
class AdResultConsumer(
    private val activity: Activity,
    private val config: AdActivity.AdConfig
) : Consumer<MenuSlot<Session>> {
    override fun accept(t: MenuSlot<Session>) {
        when (t.owner) {
            AwardStatus.ERROR, AwardStatus.pending -> {
                config.skipped = true
                activity.finish()
            }
            AwardStatus.CLOSED, AwardStatus.DISMISSED -> activity.finish()
            else -> {}
        }
    }
}
