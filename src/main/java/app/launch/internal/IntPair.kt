/*
 * Holds two ints as a data class whose toString wraps decoded text around first and second through
 * BuilderDecoder.
 */
package app.launch.internal

import app.strings.builder.BuilderDecoder
import app.strings.codec.StringDecoder

data class IntPair(@JvmField val first: Int, @JvmField val second: Int) {
    override fun toString():String
            = BuilderDecoder.build(byteArrayOf(), 207, StringBuilder().append(StringDecoder.decode(byteArrayOf(),205))
        .append(first)
        .append(StringDecoder.decode(byteArrayOf(),51))
        .append(second))
}
