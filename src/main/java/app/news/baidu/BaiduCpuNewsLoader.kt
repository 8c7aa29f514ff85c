/*
 * Requests Baidu content-feed ads through NativeCPUManager and suspends until its listener
 * delivers a result. requestNews builds a CPUAdRequest from a stored custom user id, the list
 * scene, optional keywords, an extra pair and a preference-driven font size, then starts loadAd.
 * One lazily created instance and fixed credential slots live in the companion object.
 */
package app.news.baidu

import app.ads.sdk.baidu.cpu.ConsoleHost as CpuAdLoader
import app.cache.AppContextHolder
import app.cache.PrefsStore
import app.cache.model.Tagged
import app.strings.codec.StringCipher
import base.settings.store.prefs.DefPrefs
import base.util.text.codec.StringDecoder
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.NativeCPUManager
import java.util.UUID
import kotlin.coroutines.suspendCoroutine
import share.model.AppCredentials

class BaiduCpuNewsLoader private constructor() {
    /**
     * The call returns only when the continuation handed to AdCallback is resumed; the lambda
     * itself ends right after loadAd starts the request.
     */
    suspend fun requestNews(adCount:Int, appId:String, appSlot: AppCredentials,adScene:Int, keywork: String?): Tagged<Any>? = suspendCoroutine { request ->
        val manager = NativeCPUManager(
            AppContextHolder.context, appId, CpuAdLoader.AdListener(appSlot,AdCallback(request)))
        val builder = CPUAdRequest.Builder()
        builder.setDownloadAppConfirmPolicy(1)
        var custom_uid = PrefsStore.getString2(StringDecoder.decode(byteArrayOf(), 242))
        // first use: derive a 16-character id from a random UUID and store it
        if (custom_uid.isNullOrEmpty()){
            custom_uid = UUID.randomUUID().toString()
            // Keeps the first 16 characters after removing the decoded text; substring throws if
            // fewer than 16 characters remain.
            custom_uid = custom_uid.replace(StringCipher.decode(byteArrayOf(), 203), "").substring(0, 16)
            PrefsStore.put(StringDecoder.decode(byteArrayOf(), 179), custom_uid)
        }
        builder.setCustomUserId(custom_uid)
        builder.setListScene(adScene)
        if (keywork.isNullOrEmpty().not()){
            builder.setKeyWords(keywork)
        }
        builder.addExtra(StringCipher.decode(byteArrayOf(), 242), StringDecoder.decode(byteArrayOf(), 202))
        val fontSize = DefPrefs.getInstance().getLongClick()
        // Maps the stored value to a landing-page font size: for example, 1 gives LARGE, 2 gives
        // EXTRA_LARGE, and 0 or any other value gives REGULAR.
        val cpuLpFontSize =
            when (fontSize) {
                1 -> CpuLpFontSize.LARGE
                2 -> CpuLpFontSize.EXTRA_LARGE
                else -> CpuLpFontSize.REGULAR
            }
        builder.setLpFontSize(cpuLpFontSize)
        manager.setRequestParameter(builder.build())
        manager.setRequestTimeoutMillis(10000)
        // A secret that is not a whole number, such as "abc", falls back to 1022.
        val secret = appSlot.secret.toIntOrNull()?: 1022
        manager.loadAd(adCount, secret, true)
    }

    companion object {
        /**
         * The instance is created lazily, so it is built on first access and shared by every later
         * caller.
         */
        private val loader by lazy { BaiduCpuNewsLoader() }
        val instance: BaiduCpuNewsLoader get() = loader
        internal val feedSlot = AppCredentials(StringCipher.decode(byteArrayOf(), 161), StringCipher.decode(byteArrayOf(), 248))
        private val defaultSlot = AppCredentials(StringDecoder.decode(byteArrayOf(), 160), StringCipher.decode(byteArrayOf(), 209))

        init {
            // decoded once when the class loads; the value is not used
            StringCipher.decode(byteArrayOf(), 23)
        }
    }
}
