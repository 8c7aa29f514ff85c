/*
 * Hosts a web-drawn screen: on creation the activity builds a bridge and opens the web draw with a
 * callback that serves the page's requests. The callback answers ad-readiness queries and opens
 * ads by looking keys up in the current menu item, then reports the show outcome back through the
 * same bridge. It forwards page events to the event broadcaster, places or clears banners around
 * the WebView inside the web view container, and finishes the activity when the draw closes.
 * Banner placement, cleanup and ad removal are posted to the UI task runner rather than done
 * inline.
 */
package app.ads.webdraw

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import app.bridge.WebDrawBridge
import app.cache.model.Consumer
import app.ads.loader.AdLoader
import app.ads.loader.MenuBuilder
import common.ads.sdk.manager.core.model.AdLoadResult
import common.base.app.core.logging.factory.LogFactory
import common.base.app.core.screen.activity.AppComponent
import common.media.ad.view.render.helper.AdLog
import common.text.builder.codec.ByteTextDecoder3
import common.text.value.codec.ByteValueDecoder
import app.startup2.EventBroadcaster
import common.web.view.draw.ViewIds
import app.binding.h5.banner.BannerPlacer
import app.binding.h5.banner.WebViewCleaner
import core.ui.activity.BaseActivity
import core.util.text.codec.StringDecoderUtil
import platform.core.util.thread.executor.UiTaskRunner

class WebDrawActivity : AppComponent() {
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // The bridge is given both to openWebDraw and to the callback, so ad results return
        // through the same instance that opened the draw.
        val bridge = WebDrawBridge(this)
        bridge.openWebDraw(this, false, WebDrawCallback(this, bridge))
    }

    
    override fun onInit() {
    }

    /**
     * Holds the activity and bridge for the page's requests; openMsgAd rewrites pendingUrl, and
     * closeAd reads and clears adContainer.
     */
    class WebDrawCallback(activity: BaseActivity, @JvmField val bridge: WebDrawBridge) : WebDrawBridge.Callback {
        @JvmField val activity: BaseActivity = activity
        /**
         * A custom getter, so each access creates a new logger through the factory.
         */
        val logger get() = LogFactory.create(StringDecoderUtil.decode(byteArrayOf(), 135))
        @JvmField var adContainer: ViewGroup? = null
        @JvmField var pendingUrl = ""

        override fun onIsAdReady(key: String?): Boolean {
            logger.debug(StringDecoderUtil.decode(byteArrayOf(), 182) + key + "]")
            val map = MenuBuilder.instance.currentItem()
            // A null key is looked up as the empty string; the ad is ready only when a current
            // menu item exists and find returns an entry for the key.
            return map?.find(key ?: "", 0) != null
        }

        override fun onOpenAd(key: String?) {
            logger.debug(StringDecoderUtil.decode(byteArrayOf(), 204) + key)
            val adKey = key ?: ""
            val map = MenuBuilder.instance.currentItem()
            val st = map?.find(adKey, 0)
            // The type is read once, before the show call, so later results report the type from
            // this lookup; a missing entry gives an empty type.
            val type = st?.type ?: ""

            AdLoader.Holder.get().showAd(
                adKey,
                activity, activity,
                object : Consumer<AdLoadResult> {
                    override fun accept(state: AdLoadResult) {
                        // the label is stored XOR-chained and decoded in place
                        val bs = byteArrayOf()
                        var i1 = 5
                        while (bs.isNotEmpty() && i1 >= 1) {
                            val i = i1 - 1
                            bs[i1] = (bs[i1].toInt() xor bs[i].toInt()).toByte()
                            i1 = i
                        }
                        if (bs.isNotEmpty()) bs[0] = (88 xor bs[0].toInt()).toByte()
                        logger.debug(
                            StringBuilder().append(String(bs, Charsets.UTF_8))
                                .append(StringDecoderUtil.decode(byteArrayOf(), 243))
                                .append(state).toString()
                        )
                        // Only owner ordinals 6 and 7 reach the page, reported as 0 and 1
                        // respectively; every other state is logged and dropped.
                        when (state.owner.ordinal) {
                            6 -> bridge.returnAdResult(type, 0, adKey)
                            7 -> bridge.returnAdResult(type, 1, adKey)
                            else -> {}
                        }
                    }
                }
            )
        }

        override fun onDrawClose() {
            logger.debug(StringDecoderUtil.decode(byteArrayOf(), 122))
            activity?.finish()
        }

        override fun onEvent(eventName: String?, vars: Map<String?, String?>?) {
            val sb = StringBuilder()
            ByteTextDecoder3.appendText(byteArrayOf(), 24, sb, eventName)
            logger.debug(
                sb.append(StringDecoderUtil.decode(byteArrayOf(), 104))
                    .append(vars?.size).append(')').toString()
            )
            // Events with a null or empty name are logged but never dispatched.
            if (eventName.isNullOrEmpty()) return
            // Null vars become an empty map and null keys or values become empty strings;
            // associate keeps the last pair per key, so a null key and an empty key merge into one
            // entry.
            EventBroadcaster.dispatchWithParams(eventName, vars.orEmpty().entries.associate { it.key.orEmpty() to it.value.orEmpty() })
        }

        override fun openMsgAd(url: String?, x: Int, y: Int, w: Int, h: Int) {
            val sb = StringBuilder()
            ByteTextDecoder3.appendText(byteArrayOf(), 102, sb, url)
            ByteTextDecoder3.appendNumber(byteArrayOf(), 244, sb, x)
            ByteTextDecoder3.appendNumber(byteArrayOf(), 121, sb, y)
            logger.debug(
                sb.append(StringDecoderUtil.decode(byteArrayOf(), 34)).append(w)
                    .append(ByteValueDecoder.decode(byteArrayOf(), 10)).append(h).append(')').toString()
            )
            // A null or empty url falls back to the default built below, so pendingUrl is never
            // null.
            pendingUrl = url?.takeIf { it.isNotEmpty() }
                ?: run {
                    // the default is stored XOR-chained and decoded in place
                    val bs = byteArrayOf()
                    // Walks from the last byte down to index 1, XORing each with its predecessor
                    // before that predecessor is rewritten; byte 0 is then XORed with the fixed
                    // key.
                    for (i in bs.size - 1 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    if (bs.isNotEmpty()) bs[0] = (52 xor bs[0].toInt()).toByte()
                    String(bs, Charsets.UTF_8)
                }

            val host = activity ?: return
            val contentArea: ViewGroup = host.findViewById<FrameLayout>(ViewIds.webViewContainer)
            var webView: WebView? = null
            // Only the first WebView child is used; if there is none the call returns after
            // pendingUrl has been updated.
            for (i in 0 until contentArea.childCount) {
                val c: View = contentArea.getChildAt(i)
                if (c is WebView) { webView = c; break }
            }
            if (webView == null) return

            // Any non-zero coordinate places a banner, e.g. x=0, y=120 posts a BannerPlacer given
            // y before x; only x=0 and y=0 together post a WebViewCleaner. Width and height are
            // only logged.
            if (x != 0 || y != 0) {
                val ctx = webView.context
                val task = BannerPlacer(this, ctx, webView, y, x)
                UiTaskRunner.get().post(task)
            } else {
                logger.info(StringDecoderUtil.decode(byteArrayOf(), 27))
                UiTaskRunner.get().post(WebViewCleaner(webView))
            }
        }

        override fun closeAd(key: String?) {
            logger.debug(ByteValueDecoder.decode(byteArrayOf(), 19) + key + "]")
            val container = adContainer
            // The field is cleared before posting, so a second closeAd posts a runnable with a
            // null container, which does nothing.
            adContainer = null
            val task = RemoveViewsRunnable(container)
            UiTaskRunner.get().post(task)
        }

        /**
         * Clears AdLog state for the container before removing its child views; a null container
         * is skipped.
         */
        private class RemoveViewsRunnable(val container: ViewGroup?) : Runnable {
            override fun run() {
                container?.let {
                    AdLog.clear(it)
                    it.removeAllViews()
                }
            }
        }
    }
}
