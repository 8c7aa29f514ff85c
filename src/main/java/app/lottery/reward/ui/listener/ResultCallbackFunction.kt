/*
 * Wraps another AwardStatus callback and forwards each status to it unchanged.
 */
package app.lottery.reward.ui.listener

import app.ads.sdk.core.loader.session.model.AwardStatus

class ResultCallbackFunction(val delegate: (AwardStatus) -> Unit) : (AwardStatus) -> Unit {
    override fun invoke(p1: AwardStatus) {
        delegate(p1)
    }
}
