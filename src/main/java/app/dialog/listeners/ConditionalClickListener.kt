/*
 * Calls the wrapped listener only when notify is true, and reports the click as handled either
 * way, even when the listener is null.
 */
package app.dialog.listeners

import android.view.View
import app.widget.dialog.ClickDispatcher

class ConditionalClickListener(
    @JvmField val listener: View.OnClickListener?
) : ClickDispatcher {
    override fun dispatch(view: View, notify: Boolean): Boolean {
        if (notify) {
            val currentListener = listener
            currentListener?.onClick(view)
        }
        return true
    }
}
