/*
 * Holds one section of a listing: a type, title and subtitle, an icon, a timestamp, a badge, a
 * list of DownloadRequest items and an index. Equality is based on the values of all of these
 * fields. Every field is a var, so changing a section after it is used as a hash key changes its
 * hash.
 */
package app.cache.model

import android.graphics.drawable.Drawable
import app.util.codec.text.TextDecoder
import textkit.codec.strings.StringDecoderUtil.StringDecoder

class Section(
              var type: Int? = 1,
              var title: String = "",
              var subtitle: String = "",
              var icon: Drawable? = null,
              var timestamp: Long = 0L,
              badge: Badge? = null,
              var items: List<DownloadRequest>? = null,
              var index: Int = -1
             ) {

    var badge: Badge? = badge

    /**
     * Compares every field in turn. The icon and badge are compared with their own equals, which
     * for Badge is identity, so two separate Badge instances make sections unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Section) return false
        if (type != other.type) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (icon != other.icon) return false
        if (timestamp != other.timestamp) return false
        if (badge != other.badge) return false
        if (items != other.items) return false
        if (index != other.index) return false
        return true
    }

    /**
     * Uses the same fields as equals with the usual multiplier of 31. A null type, icon, badge or
     * items contributes 0, and index is added directly, so the default adds -1.
     */
    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + (badge?.hashCode() ?: 0)
        result = 31 * result + (items?.hashCode() ?: 0)
        result = 31 * result + index
        return result
    }

    /**
     * Prints the type, title, subtitle, timestamp and item count between decoded labels. The count
     * shows as null when items is null, and icon, badge and index are left out.
     */
    override fun toString(): String {
        return TextDecoder.decode(byteArrayOf(), 211) + type +
                StringDecoder.decode(byteArrayOf(), 36) + title +
                StringDecoder.decode(byteArrayOf(), 222) + subtitle +
                TextDecoder.decode(byteArrayOf(), 179) + timestamp +
                StringDecoder.decode(byteArrayOf(), 127) + items?.size
    }
}
