/*
 * Sends true to the show consumer when the dialog appears and to the dismiss consumer when it
 * closes, skipping whichever is null.
 */
package app.dialog.listeners

import app.cache.model.Consumer
import app.widget.dialog.DialogListener

class DialogCallbacks(
    @JvmField val showCallback: Consumer<Boolean>?,
    @JvmField val dismissCallback: Consumer<Boolean>?
) : DialogListener {
    override fun onShow() {
        showCallback?.accept(true)
    }

    override fun onDismiss() {
        dismissCallback?.accept(true)
    }
}
