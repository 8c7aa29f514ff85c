/*
 * Removes the animated ImageView from its parent when the animation ends, then notifies the end
 * listener with the stored animator rather than the one passed in. Start events go to the start
 * listener.
 */
package app.gold.lottery.animation

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.ImageView
import app.gold.lottery.animation.FlyAnimation.TransitionListener

class ViewRemovingAnimatorListener(
    val parent: ViewGroup,
    val view: ImageView,
    val endCallback: TransitionListener?,
    val animator: ValueAnimator,
    val startCallback: TransitionListener?
) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        parent.removeView(view)
        endCallback?.onAnimationEnd(animator)
    }

    override fun onAnimationStart(animation: Animator) {
        startCallback?.onAnimationStart(animation)
    }

    /**
     * A cancelled Animator still goes on to call onAnimationEnd, so the view is removed there as
     * well.
     */
    override fun onAnimationCancel(animation: Animator) {
        // Nothing to do
    }

    override fun onAnimationRepeat(animation: Animator) {
        // Nothing to do
    }
}
