/*
 * A data class records one cached page: its key, path, host, size, offset, status, content type,
 * etag, note and last-access time. The generated equals, hashCode and copy cover all ten
 * constructor properties. toString joins runtime-decoded labels with each property's value into
 * one string.
 */
package app.cache.entry2

import app.support.strings.decode.core.StringDecoder
import app.support.text.builder.BuilderFinisher
import lib.runtime.strings.cipher.TextCipher

/**
 * lastAccess defaults to 0L and note to an empty string. contentType and etag are var, so
 * reassigning them changes equals and hashCode for an entry already stored in a hash-based
 * collection.
 */
data class PageEntry(
    val lastAccess: Long? = 0L,
    val key: String?,
    val path: String?,
    val size: Int?,
    val offset: Int?,
    val host: String?,
    var contentType: String?,
    var etag: String? = TextCipher.decode(byteArrayOf(), 184),
    val status: Int?,
    val note: String? = ""
) {
    // Field labels are kept encoded and decoded at runtime.
    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextCipher.decode(byteArrayOf(), 68)).append(lastAccess)
            .append(TextCipher.decode(byteArrayOf(), 128)).append(key)
            .append(TextCipher.decode(byteArrayOf(), 227)).append(path)
            .append(StringDecoder.decode(byteArrayOf(), 41)).append(size)
            .append(StringDecoder.decode(byteArrayOf(), 59)).append(offset)
            .append(StringDecoder.decode(byteArrayOf(), 177)).append(host)
            .append(StringDecoder.decode(byteArrayOf(), 207)).append(contentType)
            .append(StringDecoder.decode(byteArrayOf(), 6)).append(etag)
            .append(StringDecoder.decode(byteArrayOf(), 71)).append(status)
            .append(TextCipher.decode(byteArrayOf(), 35)).append(note)
        // The returned string comes from BuilderFinisher, not from builder.toString().
        return BuilderFinisher.finish(byteArrayOf(40), 1, builder)
    }
}
