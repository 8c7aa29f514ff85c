/*
 * Overlay activity that, when it stops, calls onComplete on its configured popup entry if that
 * entry is visible and implements Callback.
 */
package app.ui2

import android.os.Bundle
import app.lock.help.model.OverlayActivity
import app.popup.entry.ApkPopupEntry
import app.popup.ui.Callback

class StopAwareActivity : OverlayActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStop() {
        super.onStop()
        val pop = config
        // Nothing happens when config is null.
        if (pop != null) {
            val popup: ApkPopupEntry = pop.config
            if (popup.isVisible && popup is Callback) {
                (popup as Callback).onComplete()
            }
        }
    }
}
