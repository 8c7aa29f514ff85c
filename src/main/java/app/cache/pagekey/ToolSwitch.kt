package app.cache.pagekey

import com.google.gson.annotations.SerializedName

/** The tool switches of the remote config bundle (ConfigBundle). */
class ToolSwitch {
    @SerializedName("enable")
    var enabled: Boolean = true

    @SerializedName("enable2")
    var enabled2: Boolean = true

    fun isEnabled(): Boolean = enabled

    fun isEnable2(): Boolean = enabled2
}
