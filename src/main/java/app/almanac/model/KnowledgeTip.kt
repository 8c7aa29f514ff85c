package app.almanac.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The knowledge tips the back-end gives for the calendar page. */
class KnowledgeTip : BaseEntity(), Serializable {
    @SerializedName("tips")
    var tips: List<String>? = null
}
