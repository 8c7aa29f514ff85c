/*
 * Toggles an action popup on each click, depending on whether it is already showing.
 */
package app.ads.nativead.promo.card.action.view

import android.view.View
import android.widget.ImageView

import app.ads.nativead.promo.card.action.menu.popup.ActionPopup
import app.common.base.util.log.trace.Logger
import app.security.text.codec.StringCodec

import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO

class ToggleClickListener(val popup: ActionPopup, val view: ImageView): View.OnClickListener {
    override fun onClick(v: View?) {
        // When hidden, it logs, shows the popup anchored to the view, and disables that view; when
        // showing, it logs and dismisses.
        if (!popup.isShowing()) {
            val tag = o0oo00oO.oO0oooOo(byteArrayOf(), 52)
            val bs = byteArrayOf()
            // each byte is chained with the one before it
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 208).toByte()
            Logger.log(tag, String(bs, Charsets.UTF_8))
            // The popup is anchored to the clicked view with offsets 2 and 0.
            popup.show(view, 2, 0)
            // Disabling the view stops it from taking further clicks while the popup is open,
            // until something such as PopupDismissListener sets isEnabled back to true.
            view.isEnabled = false
        } else {
            val tag = StringCodec.decode(byteArrayOf(), 92)
            val bs = byteArrayOf()
            // each byte is chained with the one before it
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 44).toByte()
            Logger.log(tag, String(bs, Charsets.UTF_8))
            // This branch dismisses without changing the view's enabled state.
            popup.dismiss()
        }
    }
}
