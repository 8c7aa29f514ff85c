/*
 * Holds a named status entry read from JSON. Success is decided by comparing the private status
 * string against a fixed value supplied by a helper call.
 */
package app.image.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class StatusInfo : Serializable {
    @SerializedName("name")
    val name: String = ""

    @SerializedName("c")
    val category: String = ""

    @SerializedName("status")
    private val status: String = ""
    /**
     * Computed on each read and has no backing field, so it is not part of the serialized form.
     */
    val isSuccess: Boolean
        get() = status == o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 130)

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 116)).append(name)
            .append(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 251)).append(category)
            .append(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 149)).append(status)
        return oOO0O0o0.o00Ooo00.OOOO000.o0oo00oO.o0oo00oO.o00OOO0O(byteArrayOf(-128, -87), 167, builder)
    }
}
