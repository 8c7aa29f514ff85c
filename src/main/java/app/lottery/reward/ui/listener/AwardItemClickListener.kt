package app.lottery.reward.ui.listener

import android.view.View
import app.control.curve.FanController
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

/** A reached stage packet of the list is taken once: its spins' prize with the gold the wallet's curve gives. */
class AwardItemClickListener(val fragment: LotteryDialFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = fragment.list[position]
        if (item.finished) {
            item.finished = false
            adapter.notifyItemChanged(position)
            fragment.requestSpin(item.reward, FanController.instance.computeDelta())
        }
    }
}
