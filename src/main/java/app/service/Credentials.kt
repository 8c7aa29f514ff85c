/*
 * Mutable data holder for a host, token and label. The no-argument constructor leaves all three
 * empty, and the generated equals, hashCode and copy use all three fields.
 */
package app.service

data class Credentials(@JvmField var host: String, @JvmField var token: String, @JvmField var label: String) {

    constructor() : this(
        "",
        "",
        ""
    )

    /**
     * Joins the three fields with separator strings between them, then returns the builder after
     * o00OOO0O has processed it, in place of the default data-class text.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 46))
            .append(host)
            .append(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 191)).append(token)
            .append(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 168)).append(label)
        return oOO0O0o0.o00Ooo00.OOOO000.o0oo00oO.o0oo00oO.o00OOO0O(byteArrayOf(-44), 253, builder)
    }
}
