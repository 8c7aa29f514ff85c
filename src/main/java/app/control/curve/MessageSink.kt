/*
 * Casts each incoming item to BaiduSource, writes true under a computed key in the shared KvStore,
 * then logs a computed message ending with tag through the presenter's logger.
 */
package app.control.curve

import app.store.KvStore
import base.remote.BaiduSource
import io.reactivex.rxjava3.functions.Consumer

class MessageSink<T>(
    val logger: SettingsPresenter,
    val tag: String
) : Consumer<Any> {

    override fun accept(value: Any) {
        // Fails on an unexpected item type
        value as BaiduSource
        KvStore.instance.kv.encode(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 250), true)
        logger.getLogger().info("${oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 73)}$tag")
    }

}
