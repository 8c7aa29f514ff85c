/*
 * Sets the RedPacketSuccessFragment result to -2, then dismisses it even if its state was already
 * saved.
 */
package app.award.dialog

import android.view.View

class CancelClickListener(private val dialog:  RedPacketSuccessFragment) :View.OnClickListener{
    override fun onClick(v: View?) {
        dialog.setResult(-2)
        dialog.dismissAllowingStateLoss()
    }

}
