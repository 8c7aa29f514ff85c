package app.lottery.reward.common.util.anim

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * An animation of the lottery screens: [animate] plays it on a view through the given values; its [state] gives the
 * current value while it runs and [END] when it has ended. [onState] lets the owner observe the state.
 */
abstract class ValueAnimation(val owner: LifecycleOwner, onState: (MutableLiveData<Any>) -> Unit) {
    val state = MutableLiveData<Any>()

    init {
        onState(state)
    }

    abstract fun animate(view: View, duration: Long, vararg values: Float)

    companion object {
        /** The state an animation gives when it has ended. */
        @JvmField
        val END = Any()
    }
}
