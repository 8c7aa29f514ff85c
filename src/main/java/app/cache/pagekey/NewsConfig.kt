package app.cache.pagekey

import com.google.gson.annotations.SerializedName

/** A part of the remote config bundle (ConfigBundle); its fields are read by the code that uses them. */
class NewsConfig {
    // seconds after install before a scene popup may show (AbsConsoleFragment)
    @SerializedName("installInterval")
    private var installSeconds: Long? = null

    fun getInstallInterval(): Long? = installSeconds

    // the scene popups' gates (BatEnv): seconds between two popups, and the battery and "PC" popups' own intervals
    @SerializedName("showInterval")
    var showInterval: Long = 120L

    @SerializedName("batInterval")
    var batInterval: Long = 60L

    @SerializedName("pcInterval")
    var pcInterval: Long = 60L

    // whether the triggers may open scene popups (DailyLimitTrigger)
    @SerializedName("enabled")
    var enabled: Boolean = true

    fun isValid(): Boolean = enabled

    // the config's text (the debug console's row, ConsoleFragment2)
    @SerializedName("text")
    private var text: String? = null

    fun text(): String? = text

    /** A rule of the config: a name and its value (the console's pair labels, PairLabelFormatter). */
    class ChannelRule(
        @SerializedName("name") private val name: String? = null,
        @SerializedName("value") private val value: String? = null
    ) {
        fun name(): String? = name

        fun value(): String? = value
    }
}
