/*
 * Identifies a request by a string key and two optional NativeAdRenderer instances, and carries a
 * mutable HostPresenter alongside them. Equality and hashing use only key, primary and secondary,
 * so instances can act as map or set keys while config changes freely.
 */
package app.image.config

import ads.nativead.renderer.NativeAdRenderer
import app.ui.host.HostPresenter

class RequestKey {
    val key: String
    val primary: NativeAdRenderer?
    val secondary: NativeAdRenderer?
    var config : HostPresenter? = null

    constructor(key:String, primary: NativeAdRenderer?, secondary: NativeAdRenderer?) {
        this.key = key
        this.primary = primary
        this.secondary = secondary
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestKey) return false
        if (key != other.key) return false
        if (primary != other.primary) return false
        if (secondary != other.secondary) return false
        return true
    }

    override fun hashCode(): Int {
        // With both renderers null the hash is key.hashCode() * 961, since each of the two steps
        // multiplies by 31 and adds 0.
        var result = key.hashCode()
        result = 31 * result + (primary?.hashCode() ?: 0)
        result = 31 * result + (secondary?.hashCode() ?: 0)
        return result
    }
    override fun toString(): String {
        return (o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 155) + key
                + oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 56) + primary
                + oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 81) + secondary + ")")
    }
}
