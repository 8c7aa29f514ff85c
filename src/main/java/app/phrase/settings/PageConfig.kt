/*
 * Holds a page size and an enabled flag on top of Timestamp, and these two fields alone decide
 * equality and the hash code.
 */
package app.phrase.settings

import app.network.Timestamp
import app.util.strings.codec.StringBuilderDecoder
import app.util.text.codec.StringDecoder
import shared.text.codec.impl.KeyedStringDecoder

class PageConfig(
    var pageSize: Int = 50,
    var enabled: Boolean = true
) : Timestamp() {

    override fun reset() {
        super.reset()
        // Only pageSize goes back to 50 here; enabled keeps its current value after reset.
        pageSize = 50
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageConfig) return false
        // Fields inherited from Timestamp take no part in equality.
        return pageSize == other.pageSize && enabled == other.enabled
    }

    override fun hashCode(): Int {
        var result = pageSize
        // For example, pageSize 50 with enabled true hashes to 31 * 50 + 1 = 1551.
        result = 31 * result + if (enabled) 1 else 0
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(KeyedStringDecoder.decode(byteArrayOf(), 219)).append(pageSize)
            .append(StringDecoder.decode(byteArrayOf(), 58)).append(enabled)
        // The assembled builder goes to StringBuilderDecoder, which produces the returned string.
        return StringBuilderDecoder.appendAndBuild(byteArrayOf(22), 63, builder)
    }
}
