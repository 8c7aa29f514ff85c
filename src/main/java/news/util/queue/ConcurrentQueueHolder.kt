/*
 * Holds one thread-safe, unbounded queue, exposed as a plain Java field.
 */
package news.util.queue

import core.codec.ByteValueDecoder
import java.util.concurrent.ConcurrentLinkedQueue

class ConcurrentQueueHolder<T> {
    @JvmField
    val queue = ConcurrentLinkedQueue<T>()

    companion object {
        init {
            ByteValueDecoder.decode(byteArrayOf(), 101)
        }
    }
}
