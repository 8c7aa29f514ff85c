package app.cache.pagekey

import com.google.gson.annotations.SerializedName
import share.model.ShareParams

/** A part of the remote config bundle (ConfigBundle); its fields are read by the code that uses them. */
class AppSettings {
    // the share settings (msgConfig) that LiveDataObserver hands to the share session
    @SerializedName("link")
    private var link: String? = null

    @SerializedName("appIdentity")
    private var appIdentity: ShareParams.AppIdentity? = null

    @SerializedName("enabled")
    private var enabled: Boolean = false

    @SerializedName("retryCount")
    private var retryCount: Int = 1

    @SerializedName("maxRetries")
    private var maxRetries: Int = 3

    @SerializedName("mode")
    private var mode: Int = 0

    fun link(): String = link.orEmpty()
    fun appIdentity(): ShareParams.AppIdentity? = appIdentity
    fun enabled(): Boolean = enabled
    fun retryCount(): Int = retryCount
    fun maxRetries(): Int = maxRetries
    fun mode(): Int = mode
}
