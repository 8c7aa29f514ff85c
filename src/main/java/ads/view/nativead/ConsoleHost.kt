/*
 * Listens for native ad events and writes each one to AdConfig.instance.log, using decoded text as
 * the tag and prefix. Every message embeds describeAd's summary of the request: its ad id, type,
 * platform, unit id, scene and extra. Status changes also get a per-code label, and for status 4
 * they get error details. A single shared instance is created lazily through LazyHelper.
 */
package ads.view.nativead

import ads.core.api.nativead.AdError
import ads.core.api.nativead.AdRequest
import ads.core.api.nativead.OpenResult
import ads.core.api.nativead.listener.NativeAdListener
import ads.strings.builder.basic.BuilderCipher
import ads.strings.cipher.basic.StringCipher
import app.ads.loader.AdConfig
import ads.view.tools.debug.log.log
import base.util.kit.lazy.LazyHelper
import shared.text.codec.util.StringDecoderUtil

class ConsoleHost : NativeAdListener {

    companion object {
        /**
         * The shared listener instance is not built until it is first accessed.
         */
        @JvmField
        val instance: Lazy<ConsoleHost> = LazyHelper.create { ConsoleHost() }

        init { StringCipher.decode(byteArrayOf(), 112) }
    }

    /**
     * A null request yields fixed decoded text instead of throwing. Any null field inside the
     * request is rendered by string concatenation.
     */
    fun describeAd(request: AdRequest?): String {
        if (request == null) return StringCipher.decode(byteArrayOf(), 226)
        return StringCipher.decode(byteArrayOf(), 227) + request.getAdId() +
                StringCipher.decode(byteArrayOf(), 177) + request.getType() +
                StringDecoderUtil.decode(byteArrayOf(), 187) + request.getPlatform() +
                StringCipher.decode(byteArrayOf(), 254) + request.getUnitId() +
                StringDecoderUtil.decode(byteArrayOf(), 237) + request.getScene() +
                StringDecoderUtil.decode(byteArrayOf(), 67) + request.getExtra()
    }

    /**
     * Load events produce no log entry.
     */
    override fun onNativeLoaded(request: AdRequest) {}

    override fun onClicked(request: AdRequest) {
        AdConfig.instance.log(StringDecoderUtil.decode(byteArrayOf(), 137), StringDecoderUtil.decode(byteArrayOf(), 74) + describeAd(request))
    }

    /**
     * Success and every other result go to separate tags. If the error is null, Kotlin string
     * concatenation writes the literal "null" in its place.
     */
    override fun onOpenResult(request: AdRequest, result: OpenResult, ad: AdError?) {
        if (result == OpenResult.SUCCESS) {
            AdConfig.instance.log(StringCipher.decode(byteArrayOf(), 25), StringCipher.decode(byteArrayOf(), 71) + describeAd(request))
        } else {
            AdConfig.instance.log(StringDecoderUtil.decode(byteArrayOf(), 196), StringDecoderUtil.decode(byteArrayOf(), 130) + describeAd(request) + StringCipher.decode(byteArrayOf(), 184) + ad?.describe())
        }
    }

    override fun onStatusChanged(request: AdRequest, status: Int) {
        // The message is the request summary followed by a label, then the raw code in brackets,
        // then a space and an error tail. For example, status 9 falls to the else branch and gives
        // an empty label followed by "[9] " and an empty tail.
        AdConfig.instance.log(
            StringCipher.decode(byteArrayOf(), 48),
            StringDecoderUtil.decode(byteArrayOf(), 121) + describeAd(request) + " " + when (status) {
                1 -> StringDecoderUtil.decode(byteArrayOf(), 218)
                4 -> StringCipher.decode(byteArrayOf(), 35)
                3 -> StringCipher.decode(byteArrayOf(), 28)
                2 -> StringDecoderUtil.decode(byteArrayOf(), 173)
                5 -> StringDecoderUtil.decode(byteArrayOf(), 16)
                6 -> StringCipher.decode(byteArrayOf(), 235)
                7 -> StringDecoderUtil.decode(byteArrayOf(), 30)
                8 -> StringDecoderUtil.decode(byteArrayOf(), 11)
                else -> ""
            } + "[$status]" + ' ' + // Thêm khoảng trắng
            if (status == 4) {
                request.errorInfo?.let { content ->
                    BuilderCipher.decodeAndBuild(byteArrayOf(-77), 238, StringBuilder().apply {
                        append(StringDecoderUtil.decode(byteArrayOf(), 42))
                        content.code?.takeIf { it.isNotEmpty() }?.let {
                            append(StringDecoderUtil.decode(byteArrayOf(), 194)).append(content.code).append(StringDecoderUtil.decode(byteArrayOf(), 88))
                        }
                        content.message?.takeIf { it.isNotEmpty() }?.let {
                            append(StringDecoderUtil.decode(byteArrayOf(), 118)).append(content.message).append(StringCipher.decode(byteArrayOf(), 252))
                        }
                        content.detailCode?.takeIf { it.isNotEmpty() }?.let {
                            append(StringCipher.decode(byteArrayOf(), 252)).append(content.detailCode).append(StringDecoderUtil.decode(byteArrayOf(), 30))
                        }
                        content.detailMessage?.takeIf { it.isNotEmpty() }?.let {
                            append(StringCipher.decode(byteArrayOf(), 12)).append(content.detailMessage)
                        }
                    })
                } ?: ""
            } else {
                ""
            }
        )
    }
}
