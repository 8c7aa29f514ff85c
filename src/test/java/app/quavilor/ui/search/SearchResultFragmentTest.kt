/*
 * Drives the search result page and the search view model inside a SearchingPage container.
 * openPage starts the routes, registers the container with the package manager using meta-data
 * that names a plain Fragment, and builds the activity. Tests then show a SearchResultFragment in
 * it and read the URL its web view last loaded. The hot-word tests seed the cache store with a
 * word list and a write time two hours back, serve answers from a local NewsBackend, and check
 * when the model asks the backend and when it falls back to the cache. tearDown stops both the
 * activity and the backend.
 */
package app.quavilor.ui.search

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Looper
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.backend.news.NewsBackend
import app.common.core.lib.cache.store.CacheStore
import app.module.quavilor.core.databinding.QuavilorLayoutSearchResultBinding
import app.page.SearchingPage
import app.settings.HostRoutes
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class SearchResultFragmentTest {
    private var screen: ActivityController<SearchingPage>? = null
    private var backend: NewsBackend? = null

    /**
     * Expected URLs are built from this decoder's output at a given index, so the assertions hold
     * whatever text it returns.
     */
    private fun token(index: Int) = o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), index)

    // the hot words' cache key (a hidden string of another decoder)
    private val cacheKey = oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 61)

    @After
    fun tearDown() {
        // Takes the activity through pause, stop and destroy, so the next test starts without it.
        screen?.pause()?.stop()?.destroy()
        backend?.stop()
    }

    // The searching container with a plain page of its own (named in its manifest meta-data).
    private fun openPage(): SearchingPage {
        val app = RuntimeEnvironment.getApplication()
        HostRoutes.start(app)
        // Robolectric resolves only the activities it knows about. Adding this info, with the
        // Contain:Fragment meta-data, lets the container start.
        shadowOf(app.packageManager).addOrUpdateActivity(ActivityInfo().apply {
            name = SearchingPage::class.java.name
            packageName = app.packageName
            metaData = Bundle().apply { putString("Contain:Fragment", Fragment::class.java.name) }
        })
        screen = Robolectric.buildActivity(SearchingPage::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return screen!!.get()
    }

    private fun shownWebView(page: SearchingPage): WebView {
        // The cast fails if the fragment in the container is not a SearchResultFragment.
        val fragment = page.supportFragmentManager.findFragmentById(page.containerId) as SearchResultFragment
        return fragment.getBinding<QuavilorLayoutSearchResultBinding>().webView
    }

    @Test
    fun opensByItsRouteWithTheKeywordAndReloadsTheBuiltPage() {
        val page = openPage()

        val fragment = ARouter.getInstance().build("/quavilor/search/result")
            .withString("searchKey", "weather").navigation() as SearchResultFragment
        page.showFragment(fragment)
        shadowOf(Looper.getMainLooper()).idle()

        val webView = shownWebView(page)
        assertEquals(token(50) + "weather", shadowOf(webView).lastLoadedUrl)
        // Loading about:blank first means the next assertion can only pass if the reload button
        // loads the search URL again.
        webView.loadUrl("about:blank")
        fragment.getBinding<QuavilorLayoutSearchResultBinding>().tvReload.performClick()
        assertEquals(token(50) + "weather", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun hotWordsComeFromTheBackEndThenTheCacheAndASearchOpensItsResultInThePage() {
        val page = openPage()
        val backend = NewsBackend.start().also { this.backend = it }
        backend.put("/hotwords", """{"data":{"words":[{"word":"rain"},{"word":"snow"}]}}""")
        val model = ViewModelProvider(page)[SearchViewModel::class.java]

        // an entry of an hour and more ago is refreshed from the back-end, and the answer is cached
        CacheStore.storage.write(cacheKey, """[{"word":"old"}]""")
        // Two hours before now, which is past the one hour named in the comment above.
        val stale = System.currentTimeMillis() - 2 * 3600_000L
        // The write time lives under the cache key plus .time in the cache_store MMKV instance, so
        // writing it there ages the entry.
        com.tencent.mmkv.MMKV.mmkvWithID("cache_store").encode(cacheKey + ".time", stale)
        assertEquals(listOf("rain", "snow"), runBlocking { model.fetchHotwords() }.map { it.text })
        val deadline = System.currentTimeMillis() + 20_000
        // Waits up to 20 s of wall time until the entry's time is no longer the stale one, which
        // shows the fetched words were written back to the cache.
        while (CacheStore.storage.read(cacheKey)!!.time == stale && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The backend now answers with an empty list. The same words still come back and the
        // request count does not change, so the fresh cache entry was served without asking the
        // backend.
        backend.put("/hotwords", """{"data":{"words":[]}}""")
        val asked = backend.requests.size
        assertEquals(listOf("rain", "snow"), runBlocking { model.fetchHotwords() }.map { it.text })
        assertEquals(asked, backend.requests.size)

        model.openSearchResults("rain", page)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(token(50) + "rain", shadowOf(shownWebView(page)).lastLoadedUrl)
    }

    @Test
    fun aFailedOrEmptyFetchFallsBackToTheCachedWords() {
        val page = openPage()
        val model = ViewModelProvider(page)[SearchViewModel::class.java]
        val stale = System.currentTimeMillis() - 2 * 3600_000L
        CacheStore.storage.write(cacheKey, """[{"word":"old"}]""")
        com.tencent.mmkv.MMKV.mmkvWithID("cache_store").encode(cacheKey + ".time", stale)
        // With the backend's setting property cleared, the first fetch returns the cached word
        // old.
        System.clearProperty(NewsBackend.SETTING)

        assertEquals(listOf("old"), runBlocking { model.fetchHotwords() }.map { it.text })

        val backend = NewsBackend.start().also { this.backend = it }
        backend.put("/hotwords", """{"data":{"words":[]}}""")
        // An empty answer also falls back to the cached word, and the request check shows the
        // backend was asked this time.
        assertEquals(listOf("old"), runBlocking { model.fetchHotwords() }.map { it.text })
        assertNotNull(backend.requests.firstOrNull { it.startsWith("/hotwords") })

        // without a keyword the page opens the search home
        model.openSearchResults("", page)
        shadowOf(Looper.getMainLooper()).idle()
        // An empty keyword loads a different decoded URL, with no keyword appended.
        assertEquals(token(102), shadowOf(shownWebView(page)).lastLoadedUrl)
    }
}
