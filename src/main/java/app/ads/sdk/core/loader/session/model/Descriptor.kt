/*
 * Holds three strings as one value: name and placementId both read kind, and key reads value.
 * Equality, hashing and the text form cover all three fields, so descriptors compare and hash by
 * content.
 */
package app.ads.sdk.core.loader.session.model

class Descriptor(
    val kind: String,
    val type: String,
    val value: String
) {
    /** The ad position (the mediation's position name). */
    val name: String get() = kind
    /**
     * Returns kind, the same string as name.
     */
    val placementId: String get() = kind

    /** The placement group whose loader serves it. */
    val key: String get() = value

    /**
     * Equal only when kind, type and value all match, which agrees with hashCode, so descriptors
     * work as set members and map keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Descriptor) return false
        if (kind != other.kind) return false
        if (type != other.type) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        var result = kind.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(
            byteArrayOf(),
            123,
        ) + kind + oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(
            byteArrayOf(),
            172,
        ) +
            type +
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(
                byteArrayOf(),
                108,
            ) +
            value + ')'
    }
}
