package app.lottery.reward.common.util.anim

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/** Turns a view from the first to the last angle by its property animator; gives [ValueAnimation.END] at the end. */
class PropertyAnimation(owner: LifecycleOwner, onState: (MutableLiveData<Any>) -> Unit) : ValueAnimation(owner, onState) {
    override fun animate(view: View, duration: Long, vararg values: Float) {
        view.rotation = values.first()
        view.animate().rotation(values.last()).setDuration(duration).withEndAction { state.value = END }.start()
    }
}
