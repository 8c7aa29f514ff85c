/*
 * Holds a PickerState, picks one of its text fields for a page index and passes it to the shared
 * AdLoader's hasAd. Because state is lateinit, it must be assigned before showPage runs or
 * pageFlow.value is first read.
 */
package app.game.push.ui

import app.ads.loader.AdLoader
import app.sheet.picker.PickerState
import androidx.lifecycle.ViewModel

class PageViewModel : ViewModel() {

    lateinit var state: PickerState

    companion object {
        // Decodes an embedded tag when the class loads; the value is not kept.
        init {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (61 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }

    fun showPage(index: Int) {
        // Indexes 1 to 4 select name, title, subtitle and icon; any other index gives an empty
        // string, so the early return below is taken.
        val sign = when (index) {
            1 -> state.name
            2 -> state.title
            3 -> state.subtitle
            4 -> state.icon
            else -> ""
        }

        val checkTag = sign.isNullOrEmpty()

        if (checkTag) {
            return
        }

        val adLoader = AdLoader.Holder.get()
        adLoader.hasAd(sign)

    }

    /**
     * Computed once, on first read of value, from the state assigned at that time.
     */
    val pageFlow = lazy {
        state.extrasWithSource()
    }

}
