/*
 * Wraps a list of descriptors. It finds the first match on one field chosen by a mode number and
 * compares sets by their lists.
 */
package app.ads.sdk.core.loader.session.model

class DescriptorSet(val items: List<Descriptor>) {

    /**
     * Mode 1 matches type, 2 matches value and any other number matches kind; returns null on an
     * empty list or when nothing matches.
     */
    fun find(key: String, mode: Int): Descriptor? {
        return items.find { descriptor ->
            when (mode) {
                1 -> descriptor.type == key
                2 -> descriptor.value == key
                else -> descriptor.kind == key
            }
        }
    }

    /**
     * Ignores items: returns true only when the descriptor's type equals the helper's string, and
     * false for null.
     */
    operator fun contains(item: Descriptor?): Boolean {
        return item?.type == o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(
            byteArrayOf(),
            230,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DescriptorSet) return false
        if (items != other.items) return false
        return true
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun toString(): String {
        return oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 112)+ items + ")"
    }
}
