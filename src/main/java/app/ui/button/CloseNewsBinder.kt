/*
 * Binds an Item's close-news text view so a click reports an event through a presenter, closes the
 * item and shows a confirmation dialog. The dialog's positive button hands off to
 * FinishActivityListener, which finishes the owner's activity. The negative button uses
 * NoOpClickListener.
 */
package app.ui.button

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.feature.lockscreen.R
import app.feature.lockscreen.ui.screen.charge.button.item.Item
import app.feature.lockscreen.ui.screen.charge.tracking.Presenters
import app.util.text.codec.decoder.ByteValueDecoder

internal class CloseNewsBinder(private val owner: BatteryChargeScreenFragment) : Item.ViewBinder {
	override fun bind(view: View, item: Item) {
		val closeNews = view.findViewById<View>(R.id.pw_item_close_news) as TextView
		closeNews.text = o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 73)
		closeNews.setOnClickListener(object : View.OnClickListener {
			override fun onClick(v: View) {
				val helper = Presenters.createPresenter()
				val key: ByteArray = byteArrayOf()
				// Undo the chained XOR encoding of the event name
				for (i in key.size - 1 downTo 1) {
					// Walks from the last index down so key[i - 1] is still the encoded byte when
					// XORed in; e.g. encoded [5, 6] gives key[1] = 6 xor 5 = 3.
					key[i] = (key[i].toInt() xor key[i - 1].toInt()).toByte()
				}
				// The first byte has no predecessor, so it is XORed with the fixed seed 31; in the
				// example, key[0] = 31 xor 5 = 26.
				key[0] = (31 xor key[0].toInt()).toByte()
				helper.report(String(key, Charsets.UTF_8))
				item.close()
				val builder: AlertDialog.Builder = AlertDialog.Builder(owner.requireContext(), R.style.Theme_AppCompat_Light_Dialog_Alert)
				builder.setTitle(ByteValueDecoder.decode(byteArrayOf(), 50))
				builder.setMessage(ByteValueDecoder.decode(byteArrayOf(), 95))
				builder.setPositiveButton(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 26), FinishActivityListener(owner))
				builder.setNegativeButton(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 94), NoOpClickListener)
				val btn = builder.create()
				btn.show()
				// Dialog buttons exist only after show(), so the colouring must follow it; -1 and
				// -2 are the positive and negative buttons, and -16777216 is opaque black
				// (0xFF000000).
				btn.getButton(-1).setTextColor(-16777216)
				btn.getButton(-2).setTextColor(-16777216)
			}
		})
	}
}
