/*
 * Sets the RedPacketFragment result to -2 before dismissing it, even if its state was already
 * saved.
 */
package app.award.dialog

import android.view.View

internal class CloseClickListener2(private val dialog: RedPacketFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {

        dialog.setResult(-2)
        dialog.dismissAllowingStateLoss()
    }

}
