/*
 * Turns a config response into share parameters and queues them for a readiness check. When the
 * response carries a message config, its values feed a new ShareParams, the Session singleton's
 * retry settings and the ProgressCache target. Otherwise a default ShareParams is used. Either way
 * the title, summary, image, link and path are then filled from AppStarter, and the params are
 * added to the Session waiters before HandlerImpl.checkReady runs.
 */
package app.lifecycle.bridge

import app.cache.model.Tagged
import app.cleaner.LogHelper
import app.config.core.ConfigBundle
import app.config.sign.request.ApiResponse
import app.request.handler.HandlerImpl
import app.request.handler.Session
import app.startup2.AppStarter
import app.text.decode.ByteDecoder
import androidx.lifecycle.Observer as ChangeObserver
import base.progress.ProgressCache
import app.lifecycle.bridge.ToggleConsumer as ReadyEntry
import base.text.StringDecoderUtil.StringDecoder
import share.model.ShareParams

class LiveDataObserver<T>(val owner: SharedState) : ChangeObserver<Any?> {
    override fun onChanged(response: Any?) {
        // Both casts are nullable, so a null response or null data gives a null bundle and takes
        // the logging branch.
        val configBundle = (response as ApiResponse<*>?)?.data as ConfigBundle?
        var shareParams: ShareParams? = null
        if (configBundle == null) {
            LogHelper.log(
                StringDecoder.decode(byteArrayOf(), 10),
                StringDecoder.decode(byteArrayOf(), 1)
            )
        } else {
            val appSettings = configBundle.msgConfig
            if (appSettings == null) {
                LogHelper.log(
                    ByteDecoder.decode(byteArrayOf(), 142),
                    ByteDecoder.decode(byteArrayOf(), 139)
                )
            } else {
                // This is the only path that sets shareParams; both failure branches leave it null
                // so the fallback further down is used.
                shareParams = ShareParams(appSettings.link())
                shareParams.appIdentity = appSettings.appIdentity()
                val session = Session.getInstance()
                session.enabled = appSettings.enabled()
                session.retryCount = appSettings.retryCount()
                session.maxRetries = appSettings.maxRetries()
                val mode = appSettings.mode()
                // Maps mode to a progress type: 0 gives 0, 2 gives 2, and any other value gives 1.
                // For example, mode 3 is not 0, is not 1 and is not 2, so it yields 1.
                val type = if (mode != 0) {
                    if (mode != 1 && mode == 2) 2 else 1
                } else 0
                val cacheInstance = ProgressCache.getInstance()
                cacheInstance.target.value = cacheInstance.getProgress(type)
            }
        }
        val params = shareParams ?: ShareParams(ByteDecoder.decode(byteArrayOf(), 226))
        LogHelper.log(
            ByteDecoder.decode(byteArrayOf(), 208),
            ByteDecoder.decode(byteArrayOf(), 64) + params
        )
        // These fields are assigned on every path, so they replace whatever the constructor set.
        // The cast on cacheLazy throws if its value is not a String.
        params.title = AppStarter.getLsn()
        params.summary = AppStarter.cacheLazy.value as String
        params.imageUrl = AppStarter.getChannel()
        params.link = AppStarter.getLink()
        params.path = AppStarter.getAppId()
        Session.getInstance().waiters
            .add(Tagged(0, StringDecoder.decode(byteArrayOf(), 28), params))
        // Runs only after the entry is in waiters, so the readiness check can see the new params.
        HandlerImpl.getInstance().checkReady(ReadyEntry::accept)
    }
}
