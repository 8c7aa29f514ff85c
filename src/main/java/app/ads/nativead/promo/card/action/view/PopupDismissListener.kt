/*
 * Re-enables a popup's anchor button a short time after the popup is dismissed, logging the
 * dismissal first.
 */
package app.ads.nativead.promo.card.action.view

import android.widget.ImageView
import android.widget.PopupWindow

import app.cleaner.LogHelper as Logger

import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO

class PopupDismissListener(val button: ImageView): PopupWindow.OnDismissListener {
    override fun onDismiss() {
        val tag = o0oo00oO.oO0oooOo(byteArrayOf(), 192)
        val bs = byteArrayOf()
        // each byte is chained with the one before it
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (95 xor bs[0].toInt()).toByte()
        Logger.log(tag, String(bs, Charsets.UTF_8))
        val interval = 200L

        // The button comes back 200 ms after dismissal rather than at once.
        button.postDelayed({
            button.isEnabled = true
        }, interval)
    }
}
