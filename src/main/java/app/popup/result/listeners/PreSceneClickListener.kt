/*
 * Handles a click on the scene fragment's secondary button. It reports the result through the
 * fragment's callback and clears that callback. It then sends an event whose parameters are the
 * view model's popup params plus one extra decoded entry.
 */
package app.popup.result.listeners

import android.view.View
import app.startup2.EventBroadcaster
import app.text.codec.bytes.decode.ByteDecoder
import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO

class PreSceneClickListener(private val scenesPreFragment: ScenesPreFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val popupCallback = scenesPreFragment.resultCallback
        with(scenesPreFragment) {
            // The callback was read into a local before the field is cleared on the next line, so
            // a later click finds null and does not report again.
            popupCallback?.invoke(this, true, 2)
            resultCallback = null
            // toMutableMap makes a new map, so the added entry does not change the view model's
            // own params.
            val data = scenesPreFragment.viewModel.getPopupParams().toMutableMap().apply {
                put(
                    o0oo00oO.oO0oooOo(byteArrayOf(), 63),
                    ByteDecoder.decode(byteArrayOf(), 105)
                )
            }
            // From the end down, each byte is XOR-ed with the one before it; the first byte with a fixed key
            val bytes = byteArrayOf()
            var index = 16
            while (index >= 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                index--
            }
            bytes[0] = (243 xor bytes[0].toInt()).toByte()
            val params = String(bytes, Charsets.UTF_8)

            EventBroadcaster.dispatchWithParams(params, data)
        }
    }
}
