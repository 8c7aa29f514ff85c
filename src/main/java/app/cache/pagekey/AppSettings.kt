/*
 * Gson fills these private fields from the JSON keys named in each SerializedName, and callers
 * read them only through the accessor functions. The class has a no-argument constructor, so a key
 * absent from the JSON keeps its initial value: retryCount stays 1, maxRetries 3, mode 0, and both
 * flags false. The string fields stay null. The two groups of fields are separate settings held in
 * one object, and no function here relates one group to the other.
 */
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

    /**
     * False unless the JSON sets it, so a bundle without this key leaves the share settings
     * switched off.
     */
    @SerializedName("enabled")
    private var enabled: Boolean = false

    @SerializedName("retryCount")
    private var retryCount: Int = 1

    @SerializedName("maxRetries")
    private var maxRetries: Int = 3

    @SerializedName("mode")
    private var mode: Int = 0

    /**
     * The only string accessor that hides null: a missing link comes back as an empty string,
     * while the other strings can return null.
     */
    fun link(): String = link.orEmpty()
    fun appIdentity(): ShareParams.AppIdentity? = appIdentity
    fun enabled(): Boolean = enabled
    fun retryCount(): Int = retryCount
    fun maxRetries(): Int = maxRetries
    fun mode(): Int = mode

    // the news SDK page settings that the tab container (TabContainerViewModel, NewsFeedProvider) reads
    @SerializedName("appName")
    private var appName: String? = null

    @SerializedName("insetCompat")
    private var insetCompat: Boolean = false

    @SerializedName("refresh")
    private var refresh: Boolean = false

    @SerializedName("appId")
    private var appId: String? = null

    @SerializedName("appKey")
    private var appKey: String? = null

    @SerializedName("appSecret")
    private var appSecret: String? = null

    @SerializedName("channelId")
    private var channelId: String? = null

    @SerializedName("channelName")
    private var channelName: String? = null

    @SerializedName("pageType")
    private var pageType: String? = null

    @SerializedName("categoryId")
    private var categoryId: String? = null

    @SerializedName("scene")
    private var scene: String? = null

    @SerializedName("extra")
    private var extra: String? = null

    fun getAppName(): String? = appName
    /**
     * The one setter in the class, so appName is the only value that code can change after
     * parsing. The setter is named setName, while the getter is getAppName.
     */
    fun setName(name: String?) {
        appName = name
    }
    fun isInsetCompat(): Boolean = insetCompat
    fun hasRefresh(): Boolean = refresh
    fun appId(): String? = appId
    fun appKey(): String? = appKey
    fun appSecret(): String? = appSecret
    fun channelId(): String? = channelId
    fun channelName(): String? = channelName
    fun pageType(): String? = pageType
    fun categoryId(): String? = categoryId
    fun scene(): String? = scene
    fun extra(): String? = extra
}
