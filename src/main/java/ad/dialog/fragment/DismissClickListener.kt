/*
 * Handles a click on the dialog's close button by logging it; only when the fragment's args mark
 * the ad as closed does it set resultCode to -2 and dismiss the dialog.
 */
package ad.dialog.fragment

import android.view.View
import app.cleaner.LogHelper
import security.text.decoder.core.StringDecoder

class DismissClickListener(
    private val fragment: AdDialogFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        LogHelper.logInfo(
            StringDecoder.decode(byteArrayOf(), 240),
            StringDecoder.decode(byteArrayOf(), 34)
        )
        if (fragment.args.adClosed) {
            fragment.resultCode = -2
            fragment.dismissAllowingStateLoss()
        }
    }
}
