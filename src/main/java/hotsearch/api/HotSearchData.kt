/*
 * Gson payload holding the word list; topWords stays null when the key is absent.
 */
package hotsearch.api

import com.google.gson.annotations.SerializedName

class HotSearchData {
    @SerializedName("topwords")
    var topWords: List<HotWord>? = null
}
