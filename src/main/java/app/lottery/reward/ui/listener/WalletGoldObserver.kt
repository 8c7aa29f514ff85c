/*
 * On each successful gold event, sets the wallet view's gold from the event data parsed as a
 * float, using 0 when the data is null or cannot be parsed.
 */
package app.lottery.reward.ui.listener

import androidx.lifecycle.Observer
import app.gold.lottery.animation.GoldEvent
import com.lottery.reward.ui.databinding.FragmentLotteryBinding

class WalletGoldObserver<T>(val owner: GoldObserverOwner) : Observer<T> {
    override fun onChanged(t: T) {
        val event = t as GoldEvent
        if (event.isSuccess()) {
            (owner.fragment.getBinding() as FragmentLotteryBinding).walletView.setUserGold(
                event.data?.toFloatOrNull() ?: 0f
            )
        }
    }
}
