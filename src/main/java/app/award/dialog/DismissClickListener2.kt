/*
 * Same click handling as CancelClickListener: sets the success dialog's result to -2, then
 * dismisses it.
 */
package app.award.dialog

import android.view.View

class DismissClickListener2(private val dialog: RedPacketSuccessFragment) : View.OnClickListener {
    override fun onClick(v: View?) {

        dialog.setResult(-2)
        dialog.dismissAllowingStateLoss()
    }

}
