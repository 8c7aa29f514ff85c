package app.config.sign.request

import com.google.gson.annotations.SerializedName

/** The envelope of every config-server answer: a code (0 is success), a message and the data. */
class ApiResponse<T>(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("msg")
    var msg: String? = null,
    @SerializedName("data")
    var data: T? = null
) {
    fun isSuccess(): Boolean = code == 0

    val isError: Boolean
        get() = code != 0
}
