/*
 * Drives the gift dialog's countdown label from timer ticks t, showing total - t - 1 and turning
 * the label into an enabled close icon on the last tick.
 */
package app.award.dialog

import app.libcommon.R
import app.libcommon.databinding.GiftBigBinding

internal class CountdownAction(
    private val fragment: GiftBigDialogFragment,
    private val total: Long
) : (Long) -> Unit {
    override fun invoke(t: Long) {
        (fragment.viewModel as GiftBigBinding).countdownText.text = (total - t - 1).toString()
        // With total 4, tick 3 is the last: the label first gets "0", then is cleared and shows
        // the icon.
        if (t == (total - 1)) {
            (fragment.viewModel as GiftBigBinding).countdownText.isEnabled = true
            (fragment.viewModel as GiftBigBinding).countdownText.text = ""
            (fragment.viewModel as GiftBigBinding).countdownText
                .setBackgroundResource(R.drawable.libcommon_lottery_red_packet_close_icon)
        }
    }
}
