/*
 * Opens the routed web page inside a Robolectric activity, then checks the address it loads, how
 * its web client treats links, and how the retry button recovers after a failed load. openWebPage
 * sets up ARouter by loading the generated "pipe" route group and registering
 * NoInterruptPathReplace. It registers that provider twice: once as a route at /given/replace, and
 * once directly in Warehouse.providersIndex under PathReplaceService's class name. The WebParams
 * must be in the shared store before navigation. Every test starts with openWebPage and only then
 * reads page.binding.
 */
package app.download

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.webkit.WebSettings
import androidx.fragment.app.FragmentActivity
import app.cache.AppContextHolder
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.service.PathReplaceService
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.base.core.lib.common.store.KeyValueStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import params.WebParams

/** Leads the page's hidden routes (its interrupt provider) to a route that has no page. */
class NoInterruptPathReplace : PathReplaceService {
    override fun init(context: Context?) {}
    /**
     * A path that starts with a slash, such as "/pipe/sense/web", passes through unchanged. Any
     * other path, for example "svc", is rewritten to "/given/none", and no route is registered
     * there.
     */
    override fun forString(path: String): String = if (path.startsWith("/")) path else "/given/none"
    override fun forUri(uri: android.net.Uri) = uri
}

// A plain application: the page needs none of the app's start chain
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebFragmentTest {

    private val url = "http://127.0.0.1:8080/page.html"

    private fun openWebPage(): WebFragment {
        val app: Application = RuntimeEnvironment.getApplication()
        AppContextHolder.application = app
        // Init runs first so that the route groups added next and the later navigation act on an
        // initialised router.
        ARouter.init(app)
        // The dollar signs are escaped because Kotlin would otherwise read them as string
        // templates. The generated group class is loaded by name and built reflectively, so the
        // test needs no compile-time reference to it.
        val table = Class.forName("com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$pipe")
        ARouter.getInstance().addRouteGroup(table.getDeclaredConstructor().newInstance() as IRouteGroup)
        ARouter.getInstance().addRouteGroup(IRouteGroup { atlas ->
            atlas["/given/replace"] =
                RouteMeta.build(RouteType.PROVIDER, NoInterruptPathReplace::class.java, "/given/replace", "given", null, -1, 0)
        })
        // Adding the replacer as a route is not enough, because ARouter finds providers by type
        // through the private static providersIndex map, keyed by interface class name. Reflection
        // writes the entry there.
        val warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse")
        val index = warehouse.getDeclaredField("providersIndex").apply { isAccessible = true }.get(null)
        @Suppress("UNCHECKED_CAST")
        (index as MutableMap<String, RouteMeta>)[PathReplaceService::class.java.name] =
            RouteMeta.build(RouteType.PROVIDER, NoInterruptPathReplace::class.java, "/given/replace", "given", null, -1, 0)

        // The caller leaves the page's parameters in the shared store under the page's key, then opens its route
        KeyValueStore.instance = KeyValueStore(null)
        KeyValueStore.instance!![o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 117)] =
            WebParams(url, "A title")
        // Navigating to a fragment route returns a new fragment instance instead of starting
        // anything, which is why the cast works.
        val page = ARouter.getInstance().build("/pipe/sense/web").navigation(app) as WebFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the page synchronously, and idling the looper then runs whatever the
        // page posted while it was being created.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    @Test
    fun theRoutedPageLoadsTheAddressItIsGiven() {
        val page = openWebPage()
        // The shadow records the last loadUrl call, so this shows the WebParams address reached
        // the WebView unchanged.
        assertEquals(url, shadowOf(page.binding.webView).lastLoadedUrl)
        // a secure page loads none of its parts over plain HTTP
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.binding.webView.settings.mixedContentMode)
    }

    @Test
    fun webLinksOpenInThePageAndOtherSchemesAreKeptOut() {
        val webView = openWebPage().binding.webView
        val client = webView.webViewClient
        // A false return lets the WebView load the link itself. The uppercase "HTTP" case shows
        // that the scheme test ignores case, while the market link returns true and is held back.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://127.0.0.1/next.html"))
        assertFalse(client.shouldOverrideUrlLoading(webView, "HTTP://127.0.0.1/next.html"))
        assertTrue(client.shouldOverrideUrlLoading(webView, "market://details?id=x"))
    }

    @Test
    fun aFailedLoadShowsRetryWhichClearsTheErrorAndLoadsTheAddressAgain() {
        val page = openWebPage()
        val webView = page.binding.webView
        val client = webView.webViewClient as BaseWebViewClient
        // Setting errorFlag to 1 puts the client straight into its failed state, so the next
        // onPageFinished takes the error path.
        client.errorFlag = 1
        // Loading another address first means the later lastLoadedUrl check can only pass if retry
        // loads url again.
        webView.loadUrl("about:blank")
        // a failed load shows the retry button
        client.onPageFinished(webView, url)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, page.binding.retryButton.visibility)
        page.binding.retryButton.performClick()
        assertEquals(0, client.errorFlag)
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        // errorFlag is now 0, so this finish hides the button.
        client.onPageFinished(webView, url)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, page.binding.retryButton.visibility)
    }
}
