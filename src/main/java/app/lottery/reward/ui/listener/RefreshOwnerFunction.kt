/*
 * Ignores its Int argument, shows the owner's dial view, then spins the wheel.
 */
package app.lottery.reward.ui.listener

class RefreshOwnerFunction(val owner: LotteryDialFragment) :  (Int) -> Unit {
    override fun invoke(p1: Int) {
        LotteryDialFragment.showDialView(owner)
        LotteryDialFragment.spinWheel(owner)
    }
}
