package app.lottery.reward.ui.listener

/**
 * After a prize dialog of the wheel closes: coins fly to the gold view (whose balance then counts up) and, with
 * auto-spin on, the wheel spins again (as the spin-count prize does).
 */
open class PrizeDialogCallback(val fragment: LotteryDialFragment) : (Int) -> Unit {
    override fun invoke(result: Int) {
        if (fragment.view == null) {
            return
        }
        fragment.showCoinFly()
        if (fragment.isAutoLottery()) {
            (fragment.binding as app.lottery.reward.ui.databinding.LotteryDialBinding).dialLayout.imgSpin.performClick()
        }
    }
}

/** After the gold dialog of a 60-weight sector (AwardSuccessDialog). */
class AwardDialogCallback(fragment: LotteryDialFragment) : PrizeDialogCallback(fragment)

/** After the red-packet dialog of a 25-weight sector (RedPacketSuccessFragment). */
class RedPacketDialogCallback(fragment: LotteryDialFragment) : PrizeDialogCallback(fragment)

/** After the gold dialog that follows a spin-count prize (GoldRewardDialog). */
class GoldRewardDialogCallback(fragment: LotteryDialFragment) : PrizeDialogCallback(fragment)
