/*
 * Drives the H5 draw page through the JavaScript interface it registers as WebDraw. setUp points
 * the page's URL property at a local address and gives the menu builder a single descriptor,
 * draw_video of type video. It also swaps in an ad source that records each loadAd request with
 * its result callback, and tearDown undoes all three. Each test answers the recorded callbacks by
 * hand and reads the page's reaction from the WebView shadow's last evaluated script.
 */
package app.ads.webdraw

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import app.ads.loader.AdLoader
import app.ads.loader.AdSource
import app.ads.loader.MenuBuilder
import app.ads.loader.menu.MenuSlot
import app.ads.sdk.core.loader.session.model.AwardStatus
import app.ads.sdk.core.loader.session.model.Descriptor
import app.ads.sdk.core.loader.session.model.DescriptorSet
import app.ads.sdk.core.loader.session.model.Session
import app.bridge.WebDrawBridge
import app.cache.model.Consumer
import app.cache.model.Tagged
import app.ui.host.HostPresenter
import app.ui.host.ScreenHost
import common.web.view.draw.ViewIds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The H5 page's bridge: its ad questions, a full-screen ad's result sent back to the page, the banner over the page, close. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebDrawActivityTest {
    /** An ad source that keeps each request's result callback for the test to answer. */
    private val requests = mutableListOf<Pair<Session, Consumer<MenuSlot<Session>>>>()

    @Before
    fun setUp() {
        System.setProperty(WebDrawBridge.SETTING, "http://127.0.0.1:8080/draw.html")
        // Only draw_video is listed, which is why isAdReady answers true for it and false for any
        // other id. Its second field, video, is the first argument of the page's onAdResult call.
        MenuBuilder.instance.listeners.value = Tagged(1, null, DescriptorSet(listOf(Descriptor("draw_video", "video", "1"))))
        AdLoader.get().scope = object : AdSource {
            override fun getAdCount(id: String) = 0
            override fun checkAd(id: String, slot: Consumer<MenuSlot<Session>>) = false
            override fun loadAd(session: Session, host: ScreenHost, slot: Consumer<MenuSlot<Session>>): HostPresenter? {
                requests.add(session to slot)
                return null
            }
        }
    }

    @After
    fun tearDown() {
        System.clearProperty(WebDrawBridge.SETTING)
        MenuBuilder.instance.listeners.value = null
        AdLoader.get().scope = null
    }

    private fun open(): Pair<WebDrawActivity, WebView> {
        val activity = Robolectric.buildActivity(WebDrawActivity::class.java).setup().get()
        // The web view is the first child of the container with ViewIds.webViewContainer, so it
        // can be read only after setup has created the activity's views.
        return activity to activity.findViewById<ViewGroup>(ViewIds.webViewContainer).getChildAt(0) as WebView
    }

    private fun script(web: WebView) = shadowOf(web).getJavascriptInterface("WebDraw") as WebDrawBridge.Script

    @Test
    fun thePageAsksForAnAdOpensItHearsItsResultAndCloses() {
        val (activity, web) = open()
        assertEquals("http://127.0.0.1:8080/draw.html", shadowOf(web).lastLoadedUrl)
        assertTrue(script(web).isAdReady("draw_video"))
        assertFalse(script(web).isAdReady("other"))

        script(web).openAd("draw_video")
        // A SHOWN result alone sends nothing to the page, as the null check after idling shows.
        // Only CLOSED yields onAdResult, with 0 as its second argument.
        requests.single().second.accept(MenuSlot(requests.single().first, AwardStatus.SHOWN, ""))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(web).lastEvaluatedJavascript)
        requests.single().second.accept(MenuSlot(requests.single().first, AwardStatus.CLOSED, ""))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("onAdResult(\"video\",0,\"draw_video\")", shadowOf(web).lastEvaluatedJavascript)

        script(web).close()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aBannerIsPlacedOverThePageAndLeavesItWhenItFails() {
        val (_, web) = open()
        // After idling, the banner is the web view's first child, moved down so its translationY
        // is positive, and the single recorded request names draw_video.
        script(web).openMsgAd("draw_video", 20, 300, 200, 100)
        shadowOf(Looper.getMainLooper()).idle()
        val banner = web.getChildAt(0) as ViewGroup
        assertEquals("draw_video", requests.single().first.name)
        assertTrue(banner.translationY > 0)

        // An ERROR result removes the banner at once, without idling, and reports 1 to the page
        // instead of the 0 that a closed full-screen ad gives.
        requests.single().second.accept(MenuSlot(requests.single().first, AwardStatus.ERROR, ""))
        assertEquals(0, web.childCount)
        assertEquals("onAdResult(\"video\",1,\"draw_video\")", shadowOf(web).lastEvaluatedJavascript)

        // a message ad at no position clears the page's overlays
        script(web).openMsgAd("draw_video", 20, 300, 200, 100)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, web.childCount)
        script(web).openMsgAd("", 0, 0, 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, web.childCount)
    }
}
