/*
 * Drives the news detail page under Robolectric. Each test builds the activity from an intent that
 * carries a title, a source type and, when given, an address. It then checks the web view,
 * progress bar, retry, close and back controls through the binding and the WebView shadow. setUp
 * must run first: it puts the application into AppContextHolder and a fresh ImageConfig into
 * WidgetProvider's state, so every test starts from the same shared state. The callback test
 * watches NewsDetailActivity.onFinishCallback across a recreate and then a full teardown.
 */
package app.news.web

import android.content.Intent
import android.view.View
import app.cache.AppContextHolder
import app.image.config.ImageConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import telrinex.ui.provider.WidgetProvider

@RunWith(RobolectricTestRunner::class)
class NewsDetailActivityTest {

    /**
     * A loopback address that nothing serves; Robolectric's WebView records the URL instead of
     * fetching it, so the tests only compare it with lastLoadedUrl.
     */
    private val url = "http://127.0.0.1/news/1"

    @Before
    fun setUp() {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        // WidgetProvider's state is static, so without this reset a word set by one test, as
        // setLastAction does below, would carry into the next.
        WidgetProvider.stateRef.set(ImageConfig())
    }

    // title, address and source type under the keys the page reads them from
    private fun open(withUrl: String?): NewsDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity::class.java)
            .putExtra(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 145), "headline")
            .putExtra(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 119), 2)
        // A null address leaves the extra out altogether, which is the case
        // withoutAnAddressThePageClosesAtOnce relies on.
        if (withUrl != null) {
            intent.putExtra(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 30), withUrl)
        }
        // setup() runs create, start and resume, so by the time get() returns the page has read
        // its extras and issued its first load.
        return Robolectric.buildActivity(NewsDetailActivity::class.java, intent).setup().get()
    }

    @Test
    fun thePageLoadsItsAddressAndShowsTheProgress() {
        // Recorded before the page opens, so the assertion after opening can show that the page
        // cleared it from WidgetProvider's state.
        WidgetProvider.setLastAction("saved")
        val activity = open(url)
        val web = activity.binding.webView

        assertEquals(url, shadowOf(web).lastLoadedUrl)
        assertEquals("headline", activity.binding.titleText.text.toString())
        // opened from the widget's word: the word is used up
        assertEquals("", WidgetProvider.getState().title)

        // Robolectric's WebView loads nothing, so these callbacks come only from the test; each
        // call stands for one stage of a load, and the views are checked after it.
        web.webViewClient.onPageStarted(web, url, null)
        assertFalse(activity.binding.retryView.isShown)
        // A progress of 60 must both show the bar and set its value; onPageFinished then hides the
        // bar again.
        web.webChromeClient!!.onProgressChanged(web, 60)
        assertEquals(View.VISIBLE, activity.binding.progressBar.visibility)
        assertEquals(60, activity.binding.progressBar.progress)
        web.webViewClient.onPageFinished(web, url)
        assertEquals(View.GONE, activity.binding.progressBar.visibility)
    }

    @Test
    fun retryLoadsTheAddressAgainAndCloseEndsThePage() {
        val activity = open(url)
        val web = activity.binding.webView
        // Loading another page first means lastLoadedUrl can only return to url if retry reloads
        // the original address.
        web.loadUrl("about:blank")

        activity.binding.retryView.performClick()
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        assertFalse(activity.isFinishing)

        // Retry left the page open; only the close view finishes it.
        activity.binding.closeView.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backGoesBackInThePageWhileItCanThenCloses() {
        val activity = open(url)
        val web = activity.binding.webView
        // There is no real history, so canGoBack is set by hand; while it is true, the title bar's
        // back button must step the web view back once instead of finishing.
        shadowOf(web).setCanGoBack(true)

        activity.binding.titleBar.backButton.performClick()
        assertEquals(1, shadowOf(web).goBackInvocations)
        assertFalse(activity.isFinishing)

        // With no history left, the system back press closes the activity.
        shadowOf(web).setCanGoBack(false)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theCallerHearsOfTheCloseOnlyWhenThePageReallyCloses() {
        val closes = mutableListOf<Boolean>()
        // The callback is set on the class before any instance exists and records each value it is
        // handed.
        NewsDetailActivity.onFinishCallback = app.cache.model.Consumer { closes.add(it) }
        val intent = Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity::class.java)
            .putExtra(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 30), url)
        // This intent carries only the address, without the title or the source type.
        val page = Robolectric.buildActivity(NewsDetailActivity::class.java, intent).setup()

        // recreate destroys the first instance, yet the callback must stay silent because the page
        // is not closing for good.
        page.recreate()
        assertEquals(emptyList<Boolean>(), closes)

        // A real teardown must deliver exactly one call, with true.
        page.pause().stop().destroy()
        assertEquals(listOf(true), closes)
    }

    @Test
    fun withoutAnAddressThePageClosesAtOnce() {
        // Without the address extra, the page finishes during setup itself, before any user
        // action.
        assertTrue(open(null).isFinishing)
    }
}
