package app.lottery.reward.common.util.anim

import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/** Turns a view from the first to the last angle about its centre with a tween; gives [ValueAnimation.END] at the end. */
class TweenAnimation(owner: LifecycleOwner, onState: (MutableLiveData<Any>) -> Unit) : ValueAnimation(owner, onState) {
    override fun animate(view: View, duration: Long, vararg values: Float) {
        val tween = RotateAnimation(
            values.first(), values.last(), Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        tween.duration = duration
        tween.fillAfter = true
        tween.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                state.value = END
            }
        })
        view.startAnimation(tween)
    }
}
