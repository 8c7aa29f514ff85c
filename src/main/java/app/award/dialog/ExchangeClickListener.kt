/*
 * Handles a tap on the red packet fragment's exchange view. It logs an event, disables the view
 * and opens a panel. The panel's callback acts on the award status ordinal by resuming playback,
 * closing with an OK result, or re-enabling the view and showing an error toast.
 */
package app.award.dialog

import android.app.Activity
import android.view.View
import app.award.base.libcommon.R
import app.gold.lottery.animation.PlaybackController
import app.gold.lottery.animation.ToastHelper
import app.reward.dialog.action.PanelHost
import app.startup2.EventBroadcaster

class ExchangeClickListener(private val fragment: RedPacketFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventBroadcaster.instance.trackEvent(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 72))
        // The view stays disabled while the panel is open, and of the branches below only ordinal
        // 7 enables it again.
        fragment.getViewModel().exchangeView.isEnabled = false
        PanelHost.open(
            oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 151),
            fragment.childFragmentManager
        ) { awardStatus ->
            // Branches on the position of the reported award status
            when (awardStatus.ordinal) {
                // Any ordinal not listed here does nothing and leaves the exchange view disabled.
                3 -> {
                    PlaybackController.handleState()
                }

                6 -> {
                    fragment.setResult(Activity.RESULT_OK)
                    fragment.dismissAllowingStateLoss()
                }

                7 -> {
                    fragment.getViewModel().exchangeView.isEnabled = true
                    val msg = fragment.getString(R.string.get_award_err)
                    ToastHelper.show(
                        msg,
                        fragment.getViewModel().toastAnchor
                    )
                }
            }
        }
    }
}
