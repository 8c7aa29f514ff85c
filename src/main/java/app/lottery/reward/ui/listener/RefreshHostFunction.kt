/*
 * Ignores its Int argument, shows the fragment's dial view, then spins the wheel.
 */
package app.lottery.reward.ui.listener

class RefreshHostFunction(val owner: RefreshCallbackOwner) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        LotteryDialFragment.showDialView(owner.fragment)
        LotteryDialFragment.spinWheel(owner.fragment)
    }
}
