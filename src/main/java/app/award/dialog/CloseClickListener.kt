/*
 * Closes the gift dialog on click, passing code -2 before dismissing it.
 */
package app.award.dialog

import android.view.View

internal class CloseClickListener(private val fragment: GiftBigDialogFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.dismissWithCode(-2)
        fragment.dismissAllowingStateLoss()
    }
}
