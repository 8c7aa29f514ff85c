/*
 * Bundles a key with an anchor view and lists of visible and hidden views. As a data class, its
 * generated equals, hashCode and copy cover all four properties.
 */
package share.model

import android.view.View

data class ShareViewEntry(
    val key: String,
    val anchor: View,
    val visibleViews: List<View>,
    val hiddenViews: List<View>
) {

    /**
     * Replaces only the generated toString, joining helper-returned text with each property in
     * declaration order.
     */
    override fun toString(): String {
        return o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 186) + key +
                o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 172) + anchor +
                oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 40) + visibleViews +
                oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 184) + hiddenViews + ")"
    }
}
