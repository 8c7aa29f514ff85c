/*
 * Reacts to an AwardStatus by its enum ordinal. Ordinal 7 shows an error toast, 3 hands off to the
 * playback controller, and 6 retries the award request for the current prize; other ordinals do
 * nothing.
 */
package app.lottery.reward.ui.listener

import app.ads.sdk.core.loader.session.model.AwardStatus
import com.lottery.reward.R
import app.control.curve.FanController
import app.gold.lottery.animation.PlaybackController
import app.gold.lottery.animation.ToastHelper

class ResultTypeFunction(val owner: RewardStateObserver<*>) : (AwardStatus) -> Unit {
    override fun invoke(p1: AwardStatus) {
        val queue = p1
        when (queue.ordinal) {
            7 -> {
                val text = owner.owner.fragment.getString(R.string.get_award_err)
                ToastHelper.show(text)
            }
            3 -> {
                PlaybackController.handleState()
            }
            6 -> {
                val fragment = owner.owner.fragment
                // No retry happens when there is no current prize.
                fragment.currentPrize?.let {
                    fragment.requestAward(it.type, FanController.ensureInit().computeDelta())
                }
            }
        }
    }
}
