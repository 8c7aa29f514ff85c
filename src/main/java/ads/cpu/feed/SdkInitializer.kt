/*
 * Initializes the DPSdk content SDK after trying to apply a session config. initSdk stops if
 * retryCount is already 3 or more. Otherwise it parses the config string into a UserSession and
 * hands it to a static method found by reflection, then calls DPSdk.init with one of two keys,
 * chosen by whether that step succeeded. buildTokenKey is a separate helper that joins the current
 * session's app id with a caller's key.
 */
package ads.cpu.feed

import android.content.Context
import app.request.handler.LogLevel
import app.request.handler.Session
import app.logging.LogHelper
import sdk.content.feed.core.internal.common.AppContextHolder
import sdk.content.feed.core.internal.model.UserSession
import ads.sdk.bridge.AdSdkUtils
import sdk.content.feed.core.internal.config.SdkConfig
import app.strings.bytes.codec.impl.ByteDecoder
import app.strings.text.codec.StringDecoder
import common.observable.ObservableValue
import base.text.codec.util.StringDecoderUtil
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import java.util.concurrent.atomic.AtomicInteger

object SdkInitializer {

    @JvmField
    val initState = ObservableValue<Boolean>()

    /**
     * Read only by initSdk. At 3 or more, initSdk logs the count and returns without initializing.
     */
    @JvmField
    val retryCount = AtomicInteger(0)

    // Joins the current session's id and the given key; falls back to the id alone when either is empty.
    fun buildTokenKey(tokenJson: String?): String? {
        val slotId = Session.instance.current?.appIdentity?.appId
        // A null id always returns null. An empty key with id "a" returns "a".
        return if (slotId.isNullOrEmpty() || tokenJson.isNullOrEmpty()) {
            slotId
        } else {
            // A decoded separator goes between the id and the key.
            slotId + ByteDecoder.decode(byteArrayOf(), 205) + tokenJson
        }
    }

    // Looks up a static init method by reflection and calls it with the given config.
    fun invokeInitMethod(bizConfigAd: UserSession) {
        val initClass = Class.forName(
            ByteDecoder.decode(byteArrayOf(), 194)
        )
        val initMethod = initClass.getDeclaredMethod(
            StringDecoderUtil.decode(byteArrayOf(), 186),
            UserSession::class.java
        )
        // Lets the call succeed even when the method is not public.
        initMethod.isAccessible = true
        // For a static method the receiver argument is ignored, so passing the Class object works.
        // Any exception propagates to the caller.
        initMethod.invoke(initClass, bizConfigAd)
    }

    fun initSdk(context: Context, config: String?) {
        if (retryCount.get() >= 3) {
            LogHelper.log(
                LogLevel.DefaultName,
                ByteDecoder.decode(byteArrayOf(), 47),
                StringDecoder.decodeText(
                    byteArrayOf(),
                    72,
                    StringBuilder().apply {
                        append(StringDecoderUtil.decode(byteArrayOf(), 179))
                        append(retryCount.get())
                    }
                )
            )
            return
        }

        // Built before parsing so both init branches share it: debug on, app log setup off,
        // BaiduSource receives init callbacks.
        val dpConfig = DPSdkConfig.Builder()
            .debug(true)
            .needInitAppLog(false)
            .initListener(BaiduSource)
            .build()
        // Any exception from parsing or the reflective call is printed and becomes false.
        val isValid = runCatching {
            val initConfig: UserSession? = if (config.isNullOrEmpty()) {
                LogHelper.log(
                    LogLevel.DefaultName,
                    ByteDecoder.decode(byteArrayOf(), 169),
                    ByteDecoder.decode(byteArrayOf(), 102)
                )
                null
            } else {
                AdSdkUtils.parseUserSession(AppContextHolder.parseJson(config))
            }
            // A non-null config is applied and yields true. A null one is logged and yields false
            // through the trailing let.
            initConfig?.let {
                invokeInitMethod(it)
                true
            } ?: LogHelper.log(
                LogLevel.DefaultName,
                StringDecoderUtil.decode(byteArrayOf(), 180),
                StringDecoderUtil.decode(byteArrayOf(), 146)
            ).let { false }
        }.onFailure {
            it.printStackTrace()
        }.getOrDefault(false)
        // DPSdk.init always runs; only the key argument depends on whether the config was applied.
        if (isValid) {
            DPSdk.init(context, ByteDecoder.decode(byteArrayOf(), 14), dpConfig)
        } else {
            DPSdk.init(context, StringDecoderUtil.decode(byteArrayOf(), 227), dpConfig)
        }
        // Logs the outcome with the current SdkConfig session id.
        LogHelper.log(
            LogLevel.DefaultName,
            StringDecoderUtil.decode(byteArrayOf(), 26),
            StringDecoderUtil.decode(byteArrayOf(), 165) + isValid + ByteDecoder.decode(
                byteArrayOf(),
                190
            ) + SdkConfig.instance.sessionId
        )
    }

}
