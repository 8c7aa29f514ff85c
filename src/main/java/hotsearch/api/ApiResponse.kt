/*
 * Generic Gson envelope with an integer success flag that defaults to 0 and a nullable result.
 */
package hotsearch.api

import com.google.gson.annotations.SerializedName

class ApiResponse<T> {
    @SerializedName("success")
    var success: Int = 0

    @SerializedName("result")
    var result: T? = null
}
