/*
 * Sets the fragment's title only when the observed tagged flag is true. The text is two byte
 * arrays restored in place, joined by the result of o0oo00oO.oO0oooOo.
 */
package app.scenes.task

import androidx.lifecycle.Observer
import com.app.client.databinding.ScenesTaskBinding
import app.cache.model.Tagged
import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO

class LoadingTextObserver(val fragment: ScenesTaskFragment) : Observer<Tagged<Boolean>> {
    override fun onChanged(data: Tagged<Boolean>) {
        // The cast to Boolean? makes a null value unequal to true, so null is skipped like false.
        if (data.value as Boolean? == true) {
            val titleView = (fragment.binding as ScenesTaskBinding).titleView
            val sb = StringBuilder()
            // XOR-chained bytes of the title's leading part, decoded in place
            val headBytes = byteArrayOf()
            var index = 23
            // Runs from the highest index down, so each byte is combined with a predecessor that
            // still holds its stored value. Going upward would mix in bytes that were already
            // restored.
            while (index >= 1) {
                headBytes[index] = (headBytes[index].toInt() xor headBytes[index - 1].toInt()).toByte()
                index--
            }
            // Index 0 has no predecessor, so it is combined with a fixed constant instead.
            headBytes[0] = (176 xor headBytes[0].toInt()).toByte()
            sb.append(String(headBytes, Charsets.UTF_8)).append(o0oo00oO.oO0oooOo(byteArrayOf(), 44))
            // XOR-chained bytes of the title's trailing part, decoded in place
            val tailBytes = byteArrayOf()
            // The same scheme as above, over indices 29 down to 1, with its own constant for index
            // 0.
            index = 29
            while (index >= 1) {
                tailBytes[index] = (tailBytes[index].toInt() xor tailBytes[index - 1].toInt()).toByte()
                index--
            }
            tailBytes[0] = (tailBytes[0].toInt() xor 246).toByte()
            titleView.text = sb.append(String(tailBytes, Charsets.UTF_8)).toString()
        }
    }
}
