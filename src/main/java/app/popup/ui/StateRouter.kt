/*
 * Routes each incoming MenuSlot in three steps. It logs a line built from the log tag, an
 * inline-decoded text, this router's label and the slot. For four owner ordinals it then sends a
 * key-value event under the view model's config key. Finally it passes the slot's owner on to the
 * delegate consumer, after any dispatch.
 */
package app.popup.ui

import app.screen.lifecycle.AppLog as DetailFactory
import app.ads.loader.menu.MenuSlot
import app.cache.model.Consumer
import app.startup2.EventBroadcaster
import app.util.crypto.StringDecoder
import app.util.crypto.StringDecoderUtil

/**
 * Logs each [MenuSlot] event, reports some owner states to [EventBroadcaster]
 * and hands the event's owner on to [delegate].
 */
class StateRouter<T>(
    val session: BalanceViewModel,
    val label: String,
    val delegate: Consumer<Any?>,
) : Consumer<Any?> {

    override fun accept(any: Any?) {
        // The cast throws for null or any non-MenuSlot input, so nothing is logged or forwarded
        // then.
        val state = any as MenuSlot<*>
        val logger = DetailFactory.createPresenter()
        // Inline-encoded text: each byte is XOR-chained with the one before it
        val bytes = byteArrayOf()
        // Walks from the last index, capped at 22, down to 1, XORing each byte with its
        // still-encoded predecessor. An empty array gives -1 downTo 1, which skips the loop.
        for (index in minOf(22, bytes.size - 1) downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        // The first byte has no predecessor, so it is XORed with a fixed seed instead; the guard
        // keeps an empty array untouched.
        if (bytes.isNotEmpty()) bytes[0] = (33 xor bytes[0].toInt()).toByte()
        logger.log(
            BalanceViewModel.logTag + ' ' + String(bytes, Charsets.UTF_8) + label +
                StringDecoder.decode(byteArrayOf(), 95) + state
        )

        // Selection is by ordinal, so reordering the owner enum changes which event fires; all
        // other ordinals dispatch nothing.
        when (state.owner.ordinal) {
            3 ->
                EventBroadcaster.dispatchWithParams(
                    session.config.key,
                    mapOf(StringDecoderUtil.decode(byteArrayOf(), 36) to StringDecoderUtil.decode(byteArrayOf(), 105))
                )

            4 ->
                EventBroadcaster.dispatchWithParams(
                    session.config.key,
                    mapOf(StringDecoderUtil.decode(byteArrayOf(), 211) to StringDecoderUtil.decode(byteArrayOf(), 73))
                )

            6 ->
                EventBroadcaster.dispatchWithParams(
                    session.config.key,
                    mapOf(StringDecoderUtil.decode(byteArrayOf(), 61) to StringDecoderUtil.decode(byteArrayOf(), 39))
                )

            7 ->
                EventBroadcaster.dispatchWithParams(
                    session.config.key,
                    mapOf(StringDecoder.decode(byteArrayOf(), 238) to StringDecoderUtil.decode(byteArrayOf(), 93))
                )

            else -> Unit
        }
        delegate.accept(state.owner)
    }
}
