package app.redpacket.award.anim

import android.animation.ValueAnimator
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import java.util.Locale

/**
 * The red-packet dialog's amount count-up (the version of the gold count-up it was written against): each frame is
 * posted as a shown [State] with the amount as text to a LiveData that [subscribe] observes for [owner]; it stops
 * when [owner] is destroyed.
 */
class GoldEvent(
    private val owner: LifecycleOwner,
    private val subscribe: (MutableLiveData<State>) -> Unit,
) {
    /** One frame of the count-up: whether it is to be shown, and the amount with two decimals. */
    class State(val isShown: Boolean, val amount: String?)

    fun start(view: TextView, duration: Long, from: Float, to: Float) {
        val states = MutableLiveData<State>()
        subscribe(states)
        val animator = ValueAnimator.ofFloat(from, to).setDuration(duration)
        animator.addUpdateListener {
            states.value = State(true, String.format(Locale.US, "%.2f", it.animatedValue as Float))
        }
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = animator.cancel()
        })
        animator.start()
    }
}
