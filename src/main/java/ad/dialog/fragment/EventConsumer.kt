/*
 * Receives each slot event for the ad dialog fragment, logs it and reacts according to the ordinal
 * of the slot's owner. If the host activity is finishing or destroyed, it dismisses the dialog and
 * delivers nothing. Otherwise it first passes the event to the fragment's result callback and then
 * branches: it hides the ad and rewires the close button, disables ads on the startup activity, or
 * drops the callback and dismisses.
 */
package ad.dialog.fragment

import androidx.core.view.isVisible
import app.cache.model.Consumer
import app.ads.loader.menu.MenuSlot
import app.ads.sdk.core.loader.session.model.Session
import app.ads.sdk.core.loader.session.model.Session as SlotItem
import app.cleaner.LogHelper
import app.startup.activity.StartupActivity
import app.text.codec.bytes.values.ByteValueDecoder
import security.text.decoder.core.StringDecoder

class EventConsumer<T>(
    private val fragment: AdDialogFragment
) : Consumer<T> {

    override fun accept(input: T) {
        @Suppress("UNCHECKED_CAST")
        val slot = input as MenuSlot<SlotItem>
        val tag = StringDecoder.decode(byteArrayOf(), 157)
        // decodes the message prefix in place
        val prefix = byteArrayOf()
        // The loop runs backwards, so each byte is xored with its neighbour before that neighbour
        // changes; for three bytes, index 2 is done, then index 1. An empty array gives the range
        // -1 downTo 1, which is empty.
        for (index in minOf(5, prefix.size - 1) downTo 1) {
            prefix[index] = (prefix[index].toInt() xor prefix[index - 1].toInt()).toByte()
        }
        if (prefix.isNotEmpty()) prefix[0] = (88 xor prefix[0].toInt()).toByte()
        LogHelper.logInfo(
            tag,
            String(prefix, Charsets.UTF_8) +
                ByteValueDecoder.decode(byteArrayOf(), 135) +
                slot
        )
        val activity = fragment.activity
        // This check comes before the callback, so a dying activity never receives a result.
        if (
            activity != null && activity.isFinishing ||
            activity != null && activity.isDestroyed
        ) {
            fragment.dismissAllowingStateLoss()
            return
        }
        fragment.resultCallback?.accept(input as MenuSlot<Session>)
        // branches on the position of the slot's enum value
        when (slot.owner.ordinal) {
            // After this, the next close click goes through DismissClickListener, which sees
            // adClosed set and dismisses with resultCode -2.
            3 -> {
                fragment.binding.adView.isVisible = false
                fragment.args.adClosed = true
                fragment.binding.closeButton.setOnClickListener(
                    DismissClickListener(
                        fragment
                    )
                )
            }
            4 -> if (activity is StartupActivity) {
                activity.setAdEnabled(false)
            }
            // The callback is cleared before dismissing so that no later event reaches it; any
            // ordinal not listed does nothing further.
            6,
            7 -> {
                fragment.resultCallback = null
                fragment.dismissAllowingStateLoss()
            }
        }
    }
}
