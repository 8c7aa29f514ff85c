/*
 * Animates a float through the given values and writes every frame's value into state, followed by
 * END. GoldStateObserver shows the Float states as a formatted balance, so counting from 100f to
 * 250f shows the balance climbing.
 */
package app.lottery.reward.common.util.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/** Counts through the given values; gives each value while it runs and [ValueAnimation.END] when it has ended. */
class ValueAnimatorAnimation(owner: LifecycleOwner, onState: (MutableLiveData<Any>) -> Unit) :
    ValueAnimation(owner, onState) {
    override fun animate(view: View, duration: Long, vararg values: Float) {
        val animator = ValueAnimator.ofFloat(*values)
        animator.duration = duration
        // animatedValue is a boxed Float here, which matches the Float check in GoldStateObserver.
        animator.addUpdateListener { state.value = it.animatedValue }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Written after the last frame's value, so observers see the final number before
                // the end marker.
                state.value = END
            }
        })
        animator.start()
    }
}
