/*
 * Mutable holder for one download request: every field has a default, so an instance can be built
 * empty and filled in later; flags starts at -1, while the other numbers start at 0.
 */
package app.cache.model

import android.net.Uri
import app.model2.Record

data class DownloadRequest(
        var title: String = "",
        var priority: Int = 0,
        var retryCount: Int = 0,
        var category: String = "",
        var subtitle: String = "",
        var startTime: Long = 0,
        var endTime: Long = 0,
        var description: String = "",
        var source: Record? = null,
        var flags: Int = -1,
        var uri: Uri? = null,
        var tag: String = ""
) {
    /**
     * Joins helper-returned label text with title, priority, retryCount, category, subtitle,
     * endTime and description, in that order; the remaining fields do not appear.
     */
    override fun toString(): String {
        return o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 123) + title + o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 151) + priority + o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 12) + retryCount + o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 55) +
                category + o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 40) + subtitle + o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 156) + endTime + oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 108) +
                description
    }
}
