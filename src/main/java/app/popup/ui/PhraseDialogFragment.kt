/*
 * Consumes ad menu slot events. Each event is logged together with the key. Status ordinals 3, 4,
 * 6 and 7 each send one tracking event carrying a fixed key/value pair under the view model's
 * config. Every event, tracked or not, is then forwarded to the delegate as its owning status.
 */
package app.popup.ui

import app.ads.loader.menu.MenuSlot
import app.cache.model.Consumer
import app.screen.lifecycle.AppLog
import app.route.EventTracker
import app.util.text.StringDecoder
import base.text.codec.StringDecoderUtil

/** Logs each ad event, reports status ordinals 3, 4, 6 and 7 and forwards the status to [delegate]. */
class PhraseDialogFragment<T>(
    private val host   : BalanceViewModel,
    private val key       : String,
    private val delegate     : Consumer<T>) : Consumer<MenuSlot<*>> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(t: MenuSlot<*>) {
        val presenter = AppLog.createPresenter()
        // XOR-chained bytes decoded in place
        val bs = byteArrayOf()
        // Uses the same backward XOR chain as AppHolder, capped here at index 21.
        for (i in minOf(21, bs.size - 1) downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        if (bs.isNotEmpty()) bs[0] = (174 xor bs[0].toInt()).toByte()
        presenter.log("${BalanceViewModel.TAG} ${String(bs, Charsets.UTF_8)}$key${StringDecoder.decode(byteArrayOf(), 30)}$t")
        // Matching on ordinal ties this to the enum's declaration order, so reordering its
        // constants changes which event is tracked.
        when (t.owner.ordinal) {
            3 -> EventTracker.track(host.config.configValue,
                mapOf(StringDecoderUtil.decode(byteArrayOf(), 127) to StringDecoderUtil.decode(byteArrayOf(), 223)))
            4 -> EventTracker.track(host.config.configValue,
                mapOf(StringDecoder.decode(byteArrayOf(), 119) to StringDecoderUtil.decode(byteArrayOf(), 10)))
            6 -> EventTracker.track(host.config.configValue,
                mapOf(StringDecoderUtil.decode(byteArrayOf(), 100) to StringDecoderUtil.decode(byteArrayOf(), 59)))
            7 -> EventTracker.track(host.config.configValue,
                mapOf(StringDecoder.decode(byteArrayOf(), 244) to StringDecoder.decode(byteArrayOf(), 214)))
        }
        // Runs after any tracking, and the unchecked cast means a type mismatch only shows up
        // where the delegate uses the value.
        delegate.accept(t.owner as T)
    }
}
