/*
 * Handles taps on a small red-packet button in the prize list. It logs a tracking event, marks
 * that prize inactive in the fragment's list and in the helper's lottery info, requests a spin for
 * the prize's type, then refreshes the helper.
 */
package app.lottery.reward.ui.listener

import android.view.View
import app.route.EventTracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.guard.core.text.codec.ByteValueDecoder
import com.lottery.reward.R
import app.control.curve.FanController

class LotteryItemClickListener(val owner: LotteryDialFragment) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.lottery_small_red_packet_btn) {
            // Positions past 2 log no event but still run the steps below.
            when (position) {
                0 -> EventTracker.instance.trackEvent(ByteValueDecoder.decode(byteArrayOf(), 165))
                1 -> EventTracker.instance.trackEvent(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 168))
                2 -> EventTracker.instance.trackEvent(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 71))
            }
            owner.prizeList[position].active = false
            adapter.notifyItemChanged(position)
            owner.requestSpin(owner.prizeList[position].type, FanController.ensureInit().computeDelta())
            // If the lottery info has no value yet, only the fragment's list is changed.
            val redPackets = owner.getHelper().lotteryInfo.getValue()?.redPackets
            if (redPackets != null) {
                redPackets[position].active = false
            }
            owner.getHelper().refresh()
        }
    }
}
