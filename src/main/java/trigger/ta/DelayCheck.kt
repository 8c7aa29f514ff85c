/*
 * Decides, as an RxJava mapping function, whether more than a set number of seconds separate a
 * timestamp from the current time. When the check fails, it logs the configured delay and the
 * measured gap.
 */
package trigger.ta

import com.lib.core.util.log.impl.AppLogger
import com.text.xor.core.string.StringDecoder
import io.reactivex.rxjava3.functions.Function
import kotlin.math.abs

class DelayCheck(private val delaySeconds: Long) : Function<Any, Boolean> {
    override fun apply(input: Any): Boolean {
        // The input must be a Long holding epoch milliseconds. Any other type makes this cast
        // throw ClassCastException.
        val lastTimestamp = input as Long
        val currentTime = System.currentTimeMillis()
        // abs makes a future timestamp count the same as a past one. Integer division truncates,
        // so a 5999 ms gap counts as 5 seconds.
        val diffSeconds = abs(currentTime - lastTimestamp) / 1000L
        // The comparison is strict: with delaySeconds 5, a gap of exactly 5 seconds fails.
        val success = diffSeconds > delaySeconds

        if (!success) {
            val logger = AppLogger.getLogger(StringDecoder.decode(byteArrayOf(), 208))
            // Each byte is XOR-chained with the byte before it
            val bs = byteArrayOf()
            for (i in 7 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 116).toByte()
            logger.log(
                "${String(bs, Charsets.UTF_8)}${StringDecoder.decode(byteArrayOf(), 143)}$delaySeconds" +
                    "${StringDecoder.decode(byteArrayOf(), 117)}$diffSeconds]"
            )
        }
        return success
    }
}
