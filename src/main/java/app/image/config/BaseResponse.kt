/*
 * Holds a Gson-mapped response envelope. The error code and session id stay private and appear
 * only in toString, while callers read the generic data payload.
 */
package app.image.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class BaseResponse<T> : Serializable {
    /**
     * Keeps -1 when the JSON has no errno key, because Gson leaves the initializer's value in
     * place.
     */
    @SerializedName("errno")
    private var errorCode: Int = -1

    @SerializedName("sid")
    private var sessionId: String = ""

    /**
     * Null until deserialized, and stays null when the JSON has no data key.
     */
    @SerializedName("data")
    var data: T? = null
    override fun toString(): String {
        return oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 153) + errorCode +
            oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 24) + sessionId +
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 50) + data + ")"
    }
}
