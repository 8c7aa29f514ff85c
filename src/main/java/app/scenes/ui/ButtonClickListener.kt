/*
 * Sends a button click as an event. It copies the view model's popup parameters, adds one decoded
 * entry, rebuilds the event name from bytes and dispatches both. It then reports true to the
 * fragment's result callback once.
 */
package app.scenes.ui

import android.view.View
import app.startup2.EventBroadcaster
import app.cache.model.ResultCallback2
import com.guard.strings.codec.impl.ByteDecoder
import androidx.fragment.app.Fragment
import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO

class ButtonClickListener(val fragment: SceneFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // toMutableMap makes a copy, so the added entry never changes the view model's own map.
        val params = fragment.sceneViewModel.popupParams.toMutableMap()
        params.put(
            o0oo00oO.oO0oooOo(byteArrayOf(), 175),
            ByteDecoder.decode(byteArrayOf(), 181)
        )
        val bytes = byteArrayOf()
        var index = minOf(16, bytes.size - 1)
        // Undo the chained XOR over the bytes, from last to first
        while (index >= 1) {
            val previous = index - 1
            // Going from last to first matters, because each byte is XORed with its predecessor
            // while that predecessor is still encoded.
            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
            index = previous
        }
        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 243).toByte()
        EventBroadcaster.dispatchWithParams(
            String(bytes, Charsets.UTF_8),
            params
        )
        val callback: ResultCallback2<Fragment, Boolean>? =
            fragment.resultCallback
        if (callback != null) {
            callback.onResult(fragment, true)
        }
        fragment.resultCallback = null
    }

}
