/*
 * Hides the dial image when the transition animation ends. If the fragment's auto-lottery flag is
 * set, it then triggers the start button's click handler as if the button were tapped.
 */
package app.lottery.reward.ui.listener

import android.animation.Animator
import android.view.View
import app.gold.lottery.animation.SharedElementTransition.TransitionListener
import com.lottery.reward.ui.databinding.FragmentLotteryBinding

class HideViewAnimatorListener(val owner: LotteryDialFragment) : TransitionListener {
    override fun update(progress: Float) {}

    override fun onAnimationStart(animation: Animator?) {}

    override fun onAnimationEnd(animation: Animator?) {
        val dialImage = (owner.getBinding() as FragmentLotteryBinding).dialImage
        dialImage.visibility = View.INVISIBLE
        // Uses performClick so that the start button's own listener runs the draw.
        if (LotteryDialFragment.getAutoLottery(owner)) {
            (owner.getBinding() as FragmentLotteryBinding).lotteryPanel.startButton.performClick()
        }
    }
}
