/*
 * Forwards each Handler2 call to the handler currently held as value, serving as one lazily
 * created shared instance; with nothing held it logs an error and returns null or reports false.
 */
package app.request.handler

import app.cache.base.Holder
import app.cache.model.Consumer
import app.security.strings.ByteDecoder
import common.security.strings.StringDecoder
import androidx.fragment.app.Fragment as ApkPopupEntry

class ConsoleHost private constructor() : Holder<Handler2>(), Handler2 {

    companion object {
        private val instanceProvider = lazy { ConsoleHost() }
        val instance get() = instanceProvider.value

        init {
            ByteDecoder.decode(byteArrayOf(), 247)
        }
    }

    override fun open(p0: Int, p1: String): ApkPopupEntry? {
        DefaultName.log(ByteDecoder.decode(byteArrayOf(), 233), ByteDecoder.decode(byteArrayOf(), 60) + p0)
        // Read once into a local so the null check and the forwarded call see the same handler.
        val handler = value
        if (handler == null) {
            DefaultName.error(ByteDecoder.decode(byteArrayOf(), 3), StringDecoder.decode(byteArrayOf(), 61))
            return null
        }
        return handler.open(p0, p1)
    }

    override fun checkReady(p0: Consumer<Boolean>) {
        DefaultName.log(ByteDecoder.decode(byteArrayOf(), 82), ByteDecoder.decode(byteArrayOf(), 66))
        val consumer = value
        if (consumer == null) {
            DefaultName.error(StringDecoder.decode(byteArrayOf(), 82), ByteDecoder.decode(byteArrayOf(), 128))
            // Still answers the callback, with false, so callers awaiting readiness get a reply.
            p0.accept(false)
            return
        }
        consumer.checkReady(p0)
    }

}
