/*
 * Sends a click to trueListener when notify is true and to falseListener otherwise; a null
 * listener on the chosen side drops it, yet true is still returned.
 */
package app.dialog.listeners

import android.view.View
import app.widget.dialog.ClickDispatcher

class SwitchClickListener(
    @JvmField val trueListener: View.OnClickListener?,
    @JvmField val falseListener: View.OnClickListener?
) : ClickDispatcher {
    override fun dispatch(view: View, notify: Boolean): Boolean {
        if (notify) {
            trueListener?.onClick(view)
        } else {
            falseListener?.onClick(view)
        }
        return true
    }
}
