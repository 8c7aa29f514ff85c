/*
 * Consumes ad menu slot events: it logs each one, and for status ordinal 2 it publishes a tagged
 * result whose flag says whether the ad loader has an ad for the key.
 */
package app.popup.ui

import app.ads.loader.AdLoader
import app.ads.loader.menu.MenuSlot
import app.cache.model.Tagged as AppLogValue
import app.cache.model.Consumer
import app.screen.lifecycle.AppLog
import base.text.codec.StringDecoderUtil

/** Logs each ad event and, for status ordinal 2, publishes whether [AdLoader] reports [key] as available. */
class AppHolder<T>(
    private val host   : BalanceViewModel, private val key       : String) : Consumer<MenuSlot<*>> {
    override fun accept(t: MenuSlot<*>) {
        val presenter = AppLog.createPresenter()
        // XOR-chained bytes decoded in place
        val bs = byteArrayOf()
        // Walks backwards, capped at index 25, so each byte is XORed with its still-encoded
        // predecessor.
        for (i in minOf(25, bs.size - 1) downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        // The first byte has no predecessor, so it is XORed with a fixed constant instead.
        if (bs.isNotEmpty()) bs[0] = (207 xor bs[0].toInt()).toByte()
        presenter.log("${BalanceViewModel.TAG} ${String(bs, Charsets.UTF_8)}$t")
        if (t.owner.ordinal == 2) {
            // Assigning the value replaces any earlier result, and the two branches differ only in
            // the final flag.
            host.resultEvent.value = if (AdLoader.getInstance().isAdAvailable(key))
                AppLogValue(0, StringDecoderUtil.decode(byteArrayOf(), 28), true)
            else
                AppLogValue(0, StringDecoderUtil.decode(byteArrayOf(), 28), false)
        }
    }
}
