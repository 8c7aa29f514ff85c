package app.lottery.reward.ui.listener

import androidx.lifecycle.Observer
import app.lottery.reward.common.util.anim.ValueAnimation

/** When the wheel stops, gives the prize of the picked sector: its weight's dialog with gold from its range. */
class RotateStateObserver(val fragment: LotteryDialFragment) : Observer<Any> {
    override fun onChanged(value: Any) {
        val result = fragment.currentResult
        if (value === ValueAnimation.END && result != null) {
            fragment.handleSpinClick(result.weight, result.value.random().toFloat())
        }
    }
}
