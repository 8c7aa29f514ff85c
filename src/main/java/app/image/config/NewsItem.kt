/*
 * Maps one news entry from JSON with one-letter keys onto readable fields. The image string,
 * comment count, display text and category stay private. Images reach callers only as a list
 * through getImages, and toString reports every field.
 */
package app.image.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class NewsItem : Serializable {
    @SerializedName("f")
    var source: String = ""

    @SerializedName("u")
    var url: String = ""

    @SerializedName("t")
    var title: String = ""

    @SerializedName("p")
    var publishTime: String = ""

    /**
     * Raw image string as received; callers read it through getImages rather than directly.
     */
    @SerializedName("i")
    private var images: String = ""

    @SerializedName("cmt_num")
    private var commentCount: String = ""//评论数量

    @SerializedName("display")
    private var displayText: String = ""

    @SerializedName("c")
    private var category: String = ""

    /**
     * Returns a fresh list on each call, so callers may change it without touching this item.
     */
    fun getImages(): List<String> {
        val singleImages: MutableList<String> = ArrayList()
        // An empty string gives an empty list without going through split.
        if (images.isNotEmpty()) {
            for (url in images.split(*arrayOf<String>())) {
                singleImages.add(url)
            }
        }
        return singleImages
    }

    override fun toString(): String {
        return oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 185) + source +
            oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 117) + url +
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 14) + title +
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 57) + publishTime +
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 11) + images +
            oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 236) + commentCount +
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 120) + displayText +
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 24) + category + ")"
    }
}
