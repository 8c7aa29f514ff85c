/*
 * One hot-search entry; missing keys leave an empty keyword and a zero count.
 */
package hotsearch.api

import com.google.gson.annotations.SerializedName

class HotWord {
    @SerializedName("keyword")
    val keyword: String = ""

    @SerializedName("searches")
    val searchCount: Long = 0

}
