/*
 * Decides for each request whether to show a plaque ad or fail the route. It resolves an ad name
 * from the request path, checks ad availability and logs a tracking event. It then either returns
 * a PlaqueAdFragment or runs the callback and throws. The route context comes from a lazily built
 * state that all createFragment calls on one factory share. The returned fragment's listener sends
 * open, close and pause to InstallLogger and sends errors to the callback.
 */
package app.game.push.ui

import android.os.Bundle
import app.ads.loader.AdLoader
import app.ads.loader.MenuBuilder
import app.ads.sdk.core.loader.session.model.StateListener
import app.cache.pagekey.RouteSpec.RouteRequest
import app.install.util.InstallLogger
import app.route.ErrorCodeException
import app.route.factory.FragmentProvider
import app.route.factory.RouteFactory
import app.route.service.ActionCallback
import app.screen.LookupTable
import app.startup2.EventBroadcaster
import app.ui.screen.card.dialog.config.DialogConfig
import app.util.codec.ByteValueDecoder
import app.util.text.MessageBuilder
import common.collection.ParamMap
import common.popup.base.ApkPopupEntry
import common.text.decode.StringDecoderUtil

class ResultDialogFactory(val config: RouteFactory.Route2) : FragmentProvider {
    /**
     * config.build() runs only on the first createFragment call, and later calls reuse that same
     * context. Kotlin's default lazy is synchronized, so concurrent first calls still build it
     * once.
     */
    val lazyState = lazy { config.build() }

    override fun configure(dialogConfig: DialogConfig) {
        dialogConfig.offset = 1
        dialogConfig.fullScreen = true
        dialogConfig.cancelable = false
    }

    override fun createFragment(request: RouteRequest, callback: ActionCallback): ApkPopupEntry {
        val name = LookupTable.lookupName(request.path)

        // Availability is checked only once, and this flag picks both the tracked value u and
        // which branch runs below.
        val hasAd = AdLoader.getInstance().isAdAvailable(name)
        val context = lazyState.value
        context.parse()
        val routeName = context.cacheKey
        val item = MenuBuilder.instance.get().findItem(name)
        // When findItem returns null, m takes a fixed decoded string instead of the item's type.
        val m = item?.type ?: StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 169)
        var u = if (hasAd) {
            StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 59)
        } else {
            ByteValueDecoder.decode(byteArrayOf(), 54)
        }

        val t = StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 87)
        // Five parameters go into one event: the route name, the availability-dependent value u,
        // the ad name, the item type and t.
        val map = ParamMap<String, String>()
        map.put(ByteValueDecoder.decode(byteArrayOf(), 194), routeName)
        map.put(StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 152), u)
        map.put(StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 91), name)
        map.put(StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 44), m)
        map.put(ByteValueDecoder.decode(byteArrayOf(), 100), t)
        EventBroadcaster.instance.trackEventWithParams(
            StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 210),
            map
        )
        map.clear()

        // Shows the plaque ad when one is available; otherwise reports the failure
        if (hasAd) {
            // This is the same instance as the context read above, because lazyState builds only
            // once.
            val context = lazyState.value
            val listener = object : StateListener {
                override fun onOpen() {
                    InstallLogger.logEvent(config.path, mapOf(ByteValueDecoder.decode(byteArrayOf(), 108) to StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 210)))
                }

                override fun onClose() {
                    InstallLogger.logEvent(config.path, mapOf(StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 168) to StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 90)))
                }

                // Only onError runs the route callback, while the other three listener methods
                // just log against config.path.
                override fun onError() {
                    callback.execute()
                }

                override fun onPause() {
                    InstallLogger.logEvent(config.path, mapOf(ByteValueDecoder.decode(byteArrayOf(), 211) to ByteValueDecoder.decode(byteArrayOf(), 2)))
                }
            }
            val fragment = PlaqueAdFragment()
            val bundle = Bundle()
            bundle.putString(PlaqueAdFragment.ARG_KEY, name)
            fragment.arguments = bundle
            fragment.listener = listener
            fragment.spec = context
            return fragment
        } else {
            AdLoader.getInstance().hasAd(name)
            // The callback runs before the throw, so callers get both the callback and an
            // ErrorCodeException with code 211 whose message is built from name.
            callback.execute()
            val builder = MessageBuilder.builderOf(name)
            val message = MessageBuilder.finish(byteArrayOf(), 8, builder)
            throw ErrorCodeException(211, message)
        }
    }
}
