/*
 * Records an event when the dialog is clicked, then opens a panel through PanelHost with the
 * dialog's child fragment manager and reacts to each status the panel reports. On ERROR it shows a
 * toast over the binding's root view. On CLOSE it sets result -2 and dismisses the dialog. On
 * FINISH it records a second event and hands StatusActionHandler to PlaybackController. All other
 * statuses are ignored.
 */
package app.redpacket.award.dialog

import android.view.View
import app.ads.sdk.core.loader.session.model.AwardStatus
import app.common.text.codec.bytes.ByteDecoder
import app.reward.center.award.R
import app.reward.dialog.action.PanelHost
import app.reward.center.award.databinding.DialogMoneyTaskBinding
import app.gold.lottery.animation.PlaybackController
import app.gold.lottery.animation.observeState
import app.gold.lottery.animation.ToastHelper
import app.startup2.EventBroadcaster

class RewardDialogClickListener(
    private val fragment: MoneyTaskDialog,
) : View.OnClickListener {
    override fun onClick(view: View) {
        EventBroadcaster.trackEvent(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 32))
        PanelHost.open(ByteDecoder.decode(byteArrayOf(), 113), fragment.childFragmentManager) { event ->
            when (event) {
                AwardStatus.ERROR -> {
                    ToastHelper.show(fragment.getString(R.string.get_award_err), (fragment.getViewModel() as DialogMoneyTaskBinding).root)
                }
                AwardStatus.CLOSE -> {
                    fragment.setResult(-2)
                    // Unlike dismiss, dismissAllowingStateLoss does not throw when the host has
                    // already saved its state, so a late CLOSE can still dismiss the dialog.
                    fragment.dismissAllowingStateLoss()
                }
                AwardStatus.FINISH -> {
                    EventBroadcaster.trackEvent(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 129))
                    PlaybackController.observeState(StatusActionHandler)
                }
                else -> {}
            }
        }
    }
}
