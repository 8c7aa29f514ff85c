package app.cache.pagekey

import com.google.gson.annotations.SerializedName

/** A part of the remote config bundle (ConfigBundle); its fields are read by the code that uses them. */
class NewsConfig {
    // seconds after install before a scene popup may show (AbsConsoleFragment)
    @SerializedName("installInterval")
    private var installSeconds: Long? = null

    fun getInstallInterval(): Long? = installSeconds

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
