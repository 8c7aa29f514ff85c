/*
 * Returns the entry's etag when it is non-empty; otherwise it returns contentType, which may
 * itself be null.
 */
package app.text.pick

import app.cache.entry2.PageEntry
import guard.runtime.text.StringDecoderUtil.StringDecoder

object TextPicker {
    @JvmStatic
    fun firstNonEmpty(entry: PageEntry): String? {
        return entry.etag?.takeIf { it.isNotEmpty() }
            ?: entry.contentType
    }
    init { StringDecoder.decode(byteArrayOf(), 154) }
}
