/*
 * Wraps a payload with a private version string; callers read result, and version appears only in
 * toString.
 */
package app.image.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class VersionedResult<T> : Serializable {
    @SerializedName("version")
    private var version: String = ""

    /**
     * Null when the JSON object lacks a res key.
     */
    @SerializedName("res")
    var result: T? = null
    override fun toString(): String {
        return o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 252) + version +
            oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 138) + result + ")"
    }
}
