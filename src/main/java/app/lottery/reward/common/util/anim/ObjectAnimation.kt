/*
 * The animator drives View.ROTATION through the given angles in turn, slowing towards the end. The
 * shared END marker is written to state only from the end callback. RotateStateObserver compares
 * state with END by identity before it hands out the prize, so no intermediate angle reaches
 * observers.
 */
package app.lottery.reward.common.util.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/** Turns a view through the given angles with an object animator; gives [ValueAnimation.END] when it has ended. */
class ObjectAnimation(owner: LifecycleOwner, onState: (MutableLiveData<Any>) -> Unit) : ValueAnimation(owner, onState) {
    override fun animate(view: View, duration: Long, vararg values: Float) {
        // For example, values 0f, 1800f turn the view five full turns over the duration.
        val animator = ObjectAnimator.ofFloat(view, View.ROTATION, *values)
        animator.duration = duration
        animator.interpolator = DecelerateInterpolator()
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                state.value = END
            }
        })
        animator.start()
    }
}
