/*
 * AwardStatus callback that discards every status it is given.
 */
package app.lottery.reward.ui.listener

import app.ads.sdk.core.loader.session.model.AwardStatus

object UnitNoOpFunction : (AwardStatus) -> Unit {
    override fun invoke(p1: AwardStatus) {
        // do nothing
    }
}
