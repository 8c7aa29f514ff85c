/*
 * Turns a Long timestamp in milliseconds into labelled text that says whether it lies within
 * duration seconds of now. The result is the label, then the duration or a fixed text when it is
 * -1, then a separator, then one of two fixed status texts.
 */
package app.props.console

import app.strings.builder.helpers.DecodedAppender
import io.reactivex.rxjava3.functions.Function
import stringcodec.text.util.StringDecoderUtil

internal class RelativeTimeFormatter<T, R>(private val duration: Long, private val label: String) : Function<T, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: T): R {
        // Throws ClassCastException when the input is not a Long.
        val timestamp = value as Long
        val lang = StringDecoderUtil.StringDecoder.decode(byteArrayOf(-127), 216)
        // A timestamp within [duration] seconds of now, in either direction, counts as recent.
        val value = if (duration <= 0) lang else {
            val diff = System.currentTimeMillis() - timestamp
            // Example: with duration 60 and a timestamp 90000 ms old, 90 ≥ 60, so the first status
            // text is chosen.
            if (Math.abs(diff) / 1000 >= duration) lang else StringDecoderUtil.StringDecoder.decode(byteArrayOf(4), 74)
        }
        val formatter = if (duration == -1L) StringDecoderUtil.StringDecoder.decode(byteArrayOf(-110, -3), 252) else {
            "$duration"
        }
        val builder = StringBuilder()
        builder.append(label)
        DecodedAppender.appendDecoded(byteArrayOf(), 47, builder, formatter)
        return builder.append(StringDecoderUtil.StringDecoder.decode(byteArrayOf(-119, -87), 165))
            .append(value).toString() as R
    }

}
