package app.lottery.reward.ui.listener

import android.mzctswc.yxectsapple.R
import android.widget.TextView
import androidx.lifecycle.Observer
import app.control.curve.FanController
import app.lottery.reward.ui.databinding.LotteryDialBinding

/** Shows each step of the balance's count from the old to the new gold in the gold view's amount. */
class GoldStateObserver(val fragment: LotteryDialFragment) : Observer<Any> {
    override fun onChanged(value: Any) {
        if (value is Float && fragment.view != null) {
            val amount = (fragment.binding as LotteryDialBinding).goldView.findViewById<TextView>(R.id.myself_gold_tv)
            amount?.text = FanController.instance.formatSpeed(value)
        }
    }
}
