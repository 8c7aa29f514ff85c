package app.remote.config.model

import app.ads.sdk.core.loader.session.model.Descriptor
import com.google.gson.annotations.SerializedName

/** One ad position of the remote config: its descriptor (position, ad type, placement group) and its values by key. */
class ConfigSource(
    @SerializedName("kind") val kind: String = "",
    @SerializedName("type") val type: String = "",
    @SerializedName("value") val value: String = "",
    @SerializedName("values") val values: Map<String, String>? = null
) {
    fun getString(key: String, default: String): String = values?.get(key) ?: default

    fun toDescriptor(): Descriptor = Descriptor(kind, type, value)
}
