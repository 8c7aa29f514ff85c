/*
 * Holds ad SDK settings (baidu, tt), identifiers and news-feed ad options mapped from JSON keys.
 * The numeric options are stored as strings and parsed on each read, with a fallback default when
 * parsing fails. sdkType is publicly writable, and isSdkTypeA and isSdkTypeB compare it against
 * decoded constants at every read. toString covers only sdkType, appid and the four news options.
 */
package app.main.data.remote.network.model

import app.ads.sdk.platform.config.provider.model.BaiduAdConfig
import app.ads.sdk.platform.config.provider.model.TtAdConfig
import app.json.annotation.mapping.JsonKey
import app.util.common.text.OutlineHelper
import app.util.strings.codec.primary.PrimaryDecoder
import guard.strings.codec.secondary.SecondaryDecoder

class CacheDirectory {
    @field:JsonKey("baidu")
    var baidu: BaiduAdConfig? = null
        private set
    @field:JsonKey("tt")
    private var tt: TtAdConfig? = null

    @field:JsonKey("sdkType")
    var sdkType: String = ""

    /**
     * These defaults are decoded strings. If the text is not an integer, the getters below fall
     * back to their own defaults.
     */
    @field:JsonKey("useNewsAd")
    private var useNewsAd : String = SecondaryDecoder.decode(byteArrayOf(), 164)

    @field:JsonKey("newsFirstAd")
    private var newsFirstAd : String = SecondaryDecoder.decode(byteArrayOf(), 163)

    @field:JsonKey("newsAdInterval")
    private var newsAdInterval : String = PrimaryDecoder.decode(byteArrayOf(), 254)

    @field:JsonKey("newsFont")
    private var newsFont : String = SecondaryDecoder.decode(byteArrayOf(), 64)

    @field:JsonKey("appid")
    var appid: String = ""
        private set

    @field:JsonKey("code")
    var code: String = ""
        private set

    @field:JsonKey("appkey")
    var appKey: String = ""
        private set

    @field:JsonKey("list_msg")
    var listMsg: String = ""
        private set
    /**
     * These two fields use ExtraJsonKey rather than JsonKey, so they follow that annotation's
     * mapping.
     */
    @field:ExtraJsonKey("s1")
    var s1: String = ""
        private set

    @field:ExtraJsonKey("t1")
    var t1: String = ""
        private set

    @field:JsonKey("video_back")
    var videoBack: String = ""
        private set

    @field:JsonKey("video_base")
    var videoBase: String = ""
        private set

    @field:JsonKey("related_msg")
    var relatedMsg: String = ""
        private set

/**
 * 新闻信息流第一个广告类型
 */
    fun getNewsFirstAdType(): Int {
        // Example: "2" gives 2, while "" or "a" gives 1.
        return newsFirstAd.toIntOrNull() ?: 1
    }

/**
 * 新闻信息流间隔注入广告
 */
    fun getNewsAdIntervalValue(): Int {
        // Example: "5" gives 5, while a non-numeric value gives 3.
        return newsAdInterval.toIntOrNull() ?: 3
    }

/**
 * 新闻字体大小，默认值1
 */
    fun getNewsFontValue(): Int {
        return newsFont.toIntOrNull() ?: 1
    }

    /**
     * Only text that parses to exactly 1 counts. toIntOrNull does not trim, so " 1" or "1.0" gives
     * false.
     */
    val isUseNewsAd: Boolean
    get() = useNewsAd.toIntOrNull() == 1

    val isSdkTypeA: Boolean
        get() = sdkType == SecondaryDecoder.decode(byteArrayOf(), 95)

    val isSdkTypeB: Boolean
        get() = sdkType == SecondaryDecoder.decode(byteArrayOf(), 56)

    /**
     * The helper receives the builder, the newsFont value and the closing ']' to finish the text.
     */
    override fun toString(): String {
        return OutlineHelper.appendAndFinish(StringBuilder()
            .append(PrimaryDecoder.decode(byteArrayOf(), 159)).append(sdkType)
            .append(PrimaryDecoder.decode(byteArrayOf(), 131)).append(appid)
            .append(PrimaryDecoder.decode(byteArrayOf(), 40)).append(useNewsAd)
            .append(PrimaryDecoder.decode(byteArrayOf(), 165)).append(newsFirstAd)
            .append(SecondaryDecoder.decode(byteArrayOf(), 135)).append(newsAdInterval)
            .append(PrimaryDecoder.decode(byteArrayOf(), 75)), newsFont, ']')
    }

    companion object {
        /**
         * The decoder results are discarded; only the calls at class load matter.
         */
        init {
            // 类加载时预先调用字符串解码
            SecondaryDecoder.decode(byteArrayOf(), 119)
            PrimaryDecoder.decode(byteArrayOf(), 53)
            SecondaryDecoder.decode(byteArrayOf(), 53)
        }
    }

}
