/*
 * Holds one record with a timestamp, five text fields and an optional url. Equality and copy come
 * from the data class, while toString is overridden to build its text in a StringBuilder.
 */
package app.data.model

data class Entry(
    val timestamp: Long,
    val title: String,
    val summary: String,
    val source: String,
    val author: String,
    val category: String,
    val url: String?,
) {
    /**
     * Appends the fields in declared order, with separators from helper calls between them. A null
     * url is appended as the text "null".
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 194)).append(timestamp).append(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 159))
        builder.append(title).append(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 229)).append(summary).append(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 33))
        builder.append(source).append(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 155)).append(author)
        builder.append(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 150)).append(category).append(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 11))
        builder.append(url)
        // The finished builder is handed to another helper, and that call's result is returned.
        return oOO0O0o0.o00Ooo00.OOOO000.o0oo00oO.o0oo00oO.o00OOO0O(byteArrayOf(89), 112, builder)
    }
}
