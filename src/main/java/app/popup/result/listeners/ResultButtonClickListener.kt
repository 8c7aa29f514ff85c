/*
 * Handles a tap on the result button by reporting a positive result once through the fragment's
 * callback and closing the popup with the navigator. It then broadcasts an event carrying a copy
 * of the popup parameters with one extra entry added.
 */
package app.popup.result.listeners

import android.view.View
import app.startup2.EventBroadcaster
import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO

class ResultButtonClickListener(
    @JvmField val fragment: ScenesPreFragment,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.resultCallback?.onResult(fragment, true, 1)
        // Clearing the callback right after calling it stops a later tap from reporting the result
        // again.
        fragment.resultCallback = null
        fragment.viewModel.navigator.dismiss()
        // toMutableMap builds a new map, so the added entry leaves viewModel.popupParams
        // unchanged.
        val data = fragment.viewModel.popupParams.toMutableMap().apply {
            this[o0oo00oO.oO0oooOo(byteArrayOf(), 66)] = o0oo00oO.oO0oooOo(byteArrayOf(), 176)
        }
        // Decodes the string handed to the broadcaster: each byte is XORed with the one before it
        val eventBytes = byteArrayOf()
        // Going from the top index down means each byte is combined with a neighbour that has not
        // been changed yet.
        for (i in 16 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (243 xor eventBytes[0].toInt()).toByte()
        EventBroadcaster.dispatchWithParams(String(eventBytes, Charsets.UTF_8), data)
    }
}
