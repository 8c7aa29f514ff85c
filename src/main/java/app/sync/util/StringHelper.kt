/*
 * Supplies the grouping key for page entries.
 */
package app.sync.util

import app.cache.entry2.PageEntry
import guard.text.runtime.codec.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

class  StringHelper {
    companion object {
        val instance: StringHelper? = null

        init {
            AtomicBoolean(true)
            AtomicBoolean(false)
            StringDecoder.decode(byteArrayOf(), 38)
        }

        /**
         * Returns the entry's key. A null or empty key, or one equal to a decoded constant,
         * becomes "" so that all such entries fall into the same group.
         */
        fun emptyIfNull(
            entry: PageEntry,
        ): String {
            val packageName: String? = entry.key
            if ((packageName == null) || packageName.isEmpty() || packageName ==
                StringDecoder.decode(byteArrayOf(),0xA9)) {
                return ""
            }
            return packageName
        }

    }
}
