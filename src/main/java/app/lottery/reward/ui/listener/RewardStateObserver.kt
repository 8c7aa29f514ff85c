/*
 * Observes gold events for the lottery fragment. A received event shows a hint and raises the
 * fragment's received count. A failure shows a hint and either retries the award request or, when
 * the count is exactly 5, resets the count and opens the award status dialog, whose result goes to
 * ResultTypeFunction.
 */
package app.lottery.reward.ui.listener

import androidx.lifecycle.Observer
import com.guard.core.text.codec.ByteValueDecoder
import com.lottery.reward.common.dialog.AwardStatusDialog
import app.control.curve.FanController
import app.gold.lottery.animation.GoldEvent

class RewardStateObserver<T>(val owner: RewardObserverOwner) : Observer<T> {
    override fun onChanged(t: T) {
        val event = t as GoldEvent
        if (event.isReceived()) {
            LotteryDialFragment.getHintView(owner.fragment).show(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 69))
            owner.fragment.receivedCount = owner.fragment.receivedCount + 1
        } else if (event.isFailure()) {
            LotteryDialFragment.getHintView(owner.fragment).show(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 234))
            val fragment = owner.fragment
            // Only an exact count of 5 opens the dialog; any other count retries at once.
            if (fragment.receivedCount == 5) {
                fragment.receivedCount = 0
                AwardStatusDialog.show(ByteValueDecoder.decode(byteArrayOf(), 238), fragment.getChildFragmentManager(), ResultCallbackFunction(ResultTypeFunction(this@RewardStateObserver)))
            } else {
                fragment.currentPrize?.let { prize -> fragment.requestAward(prize.type, FanController.ensureInit().computeDelta()) }
            }
        }
    }
}
