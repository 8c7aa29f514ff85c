/*
 * Open-button handler: sets result code -1, unlike the close listener's -2, then dismisses
 * allowing state loss.
 */
package app.redpacket.award.dialog

import android.view.View

class DismissClickListener constructor(val dialog: RedPacketAwardDialog) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.setResultCode(-1)
        dialog.dismissAllowingStateLoss()
    }
}
