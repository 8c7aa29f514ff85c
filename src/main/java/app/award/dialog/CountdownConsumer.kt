/*
 * Each tick writes the seconds left to the success fragment's countdown view. The last tick clears
 * the text and turns the view into an enabled close icon.
 */
package app.award.dialog

import app.award.base.libcommon.R

class CountdownConsumer(
    private val owner: RedPacketSuccessFragment,
    private val totalCount: Long,
) : (Long) -> Unit {
    override fun invoke(t: Long) {
        // With totalCount 4, ticks 0 to 3 show 3, 2, 1 and 0.
        val remainingSec = (totalCount - t - 1).toString()
        owner.getViewModel().countdownView.text = remainingSec
        if (t == totalCount - 1) {
            owner.getViewModel().countdownView.isEnabled = true
            owner.getViewModel().countdownView.text = ""
            owner.getViewModel().countdownView.setBackgroundResource(R.drawable.libcommon_lottery_red_packet_close_icon)
        }
    }
}
