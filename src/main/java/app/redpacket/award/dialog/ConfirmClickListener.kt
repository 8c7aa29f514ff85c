/*
 * Click handler for the withdraw dialog's action button: it joins a decoded label with the
 * button's current text, records a tracking event, then dismisses the fragment it was given.
 */
package app.redpacket.award.dialog

import android.view.View
import app.startup2.EventBroadcaster
import app.strings.codec.ByteDecoder
import lib.strings.decode.StringDecoderUtil

class ConfirmClickListener(private val fragment: WithdrawFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val label = StringDecoderUtil.decode(byteArrayOf(), 212)
        val clickMessage = label + fragment.viewModel.actionButton.text
        EventBroadcaster.trackEvent(ByteDecoder.decode(byteArrayOf(), 11))
        fragment.dismiss()
    }
}
