/*
 * Holds ad placement ids and an SDK app id, mapped from same-named JSON keys. Each field defaults
 * to an empty string but is declared nullable, and the class has no accessors.
 */
package app.main.data.remote.network.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * 广告代码位
 */
class AdCodeConfig {
    /**
     * 前端
     */
    @field:JsonKey("preAdCodeId")
    private var preAdCodeId: String? = ""

    /**
     * 插屏
     */
    @field:JsonKey("interstitialCodeId")
    private var interstitialCodeId: String? = ""
    /**
     * 激励
     */
    @field:JsonKey("excitingAdCodeId")
    private var excitingAdCodeId: String? = ""

    /**
     * Banner
     */
    @field:JsonKey("bannerCodeId")
    private var bannerCodeId: String? = ""

    @field:JsonKey("minAdCodeId")
    private var minAdCodeId: String? = ""

    /**
     * sdk应用id
     */
    @field:JsonKey("sdkAppid")
    private var sdkAppid: String? = ""

}
