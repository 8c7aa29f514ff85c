/*
 * Hands out request ids and puts them on Intents. Each call increments one counter, which is
 * seeded from the clock on first use.
 */
package app.weather.request

import android.content.Intent
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger
import app.security.strings.bytes.ByteDecoder
import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO

/**
 * 针对页面或者全局唯一的请求Id缓存和生成器
 */
object RequestIdGenerator {
    private val usedIds: HashSet<String> = HashSet(32)
    private val pendingIds: LinkedList<String> = LinkedList<String>()
    /**
     * The seed is the clock in ms modulo 65535, so it lies between 0 and 65534; for example, a
     * remainder of 1200 makes the first id "1201".
     */
    private val counter: Lazy<AtomicInteger> = lazy { AtomicInteger((System.currentTimeMillis() % 0xFFFF).toInt()) }
    const val MAX_SIZE = 10

    init {
        o0oo00oO.oO0oooOo(byteArrayOf(), 21)
        o0oo00oO.oO0oooOo(byteArrayOf(), 41)
    }

    /**
     * 在要启动新的Activity（或其他）时，应该通过此方法把id添加到Intent中
     */
    fun attachRequestId(intent: Intent): String {
        // incrementAndGet is atomic, so concurrent callers each receive a different value.
        val newRequestId = counter.value.incrementAndGet().toString()
        intent.putExtra(ByteDecoder.decode(byteArrayOf(), 82), newRequestId)
        return newRequestId
    }
}
