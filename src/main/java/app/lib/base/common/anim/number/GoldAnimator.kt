package app.lib.base.common.anim.number

import android.animation.ValueAnimator
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.gold.lottery.animation.GoldEvent

/**
 * Counts a gold amount from one value to another: each frame is posted as a shown [GoldEvent] to a LiveData that
 * [subscribe] observes for [owner] (and shows in the text view).
 */
class GoldAnimator(
    private val owner: LifecycleOwner,
    private val subscribe: (MutableLiveData<GoldEvent>) -> Unit,
) {
    fun animate(view: TextView, duration: Long, from: Float, to: Float) {
        val events = MutableLiveData<GoldEvent>()
        subscribe(events)
        val animator = ValueAnimator.ofFloat(from, to).setDuration(duration)
        animator.addUpdateListener { events.value = GoldEvent(GoldEvent.State.SHOWN, it.animatedValue as Float) }
        // Stops with the view it counts in
        val detachListener = object : android.view.View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: android.view.View) {}
            override fun onViewDetachedFromWindow(v: android.view.View) = animator.cancel()
        }
        view.addOnAttachStateChangeListener(detachListener)
        animator.addListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: android.animation.Animator) =
                view.removeOnAttachStateChangeListener(detachListener)
        })
        animator.start()
    }
}
