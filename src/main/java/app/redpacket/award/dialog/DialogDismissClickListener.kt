/*
 * Click listener that reports a tracking event through the shared EventBroadcaster, then dismisses
 * the wrapped WithdrawFragment.
 */
package app.redpacket.award.dialog

import android.view.View

import app.startup2.EventBroadcaster as Factory

class DialogDismissClickListener(val dialog: WithdrawFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        Factory.instance.trackEvent(
            oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 207)
        )
        dialog.dismiss()
    }
}
