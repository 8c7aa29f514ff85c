package app.lottery.reward.ui.listener

/** When the coins have reached the gold view, the balance counts up to the wallet's gold. */
class CoinFlyEndCallback(val fragment: LotteryDialFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.view != null) {
            fragment.updateGold()
        }
    }
}
