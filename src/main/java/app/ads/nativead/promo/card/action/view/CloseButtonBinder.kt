/*
 * Binds the close control of a card item. A tap logs an event, dismisses the holder, and then
 * builds a PopupDialog with the fragment's context. It fills the dialog's params with texts, an
 * ExitClickListener and NoOpClickListener before showing it.
 */
package app.ads.nativead.promo.card.action.view

import android.view.View
import app.base.kit.ui.tracking.log.EventLogger
import app.feature.popup.R
import app.feature.popup.core.home.screen.cards.item.ItemHolder
import app.util.strings.codec.impl.TextDecoder
import common.util.text.codec.StringDecoder
import common.widget.dialog.PopupDialog

class CloseButtonBinder(
    private val dialogFragment: WelcomeFragment
) : ItemHolder.ViewBinder {

    override fun bindView(view: View, holder: ItemHolder) {
        view.findViewById<View>(R.id.pw_item_close_cardscreen).setOnClickListener {
            val tag = StringDecoder.decode(byteArrayOf(), 75)
            val bytes = byteArrayOf()
            // Undo the chained XOR over the bytes
            for (i in bytes.size - 1 downTo 1) {
                // The loop runs downward so bytes[i - 1] still holds its encoded value when it is
                // used, which means encoded a, b, c become a xor 155, b xor a, c xor b.
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (155 xor bytes[0].toInt()).toByte()
            EventLogger.log(tag, String(bytes, Charsets.UTF_8))

            holder.dismiss()

            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when the tap arrives.
            val context = dialogFragment.requireContext()
            val builder = PopupDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog_Alert)

            builder.params.OOOO000 = StringDecoder.decode(byteArrayOf(), 192)

            builder.params.o0oo0O0O = TextDecoder.decode(byteArrayOf(), 16)
            builder.params.o00Ooo00 = StringDecoder.decode(byteArrayOf(), 215)
            builder.params.o0O0ooOO = ExitClickListener(dialogFragment)

            builder.params.oOO0O0OO = StringDecoder.decode(byteArrayOf(), 216)
            builder.params.o0OOo0OO = NoOpClickListener

            builder.create().show()
        }
    }
}
