/*
 * Tests which page NewsContainerFragment puts into its adFragment depending on the session's
 * params. The content-SDK source gets a NewsTtFragment that starts the SDK with the token from the
 * config cache. Another source gets a NewsSingleFragment, and the retry view appears once a new
 * session value arrives with null params. The single-list source pages through a local NewsBackend
 * and saves its first page in NewsLoadManager. Each test opens the container in its own activity,
 * and tearDown destroys every activity and clears the session.
 */
package app.news.feed.ad

import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.backend.news.NewsBackend
import app.cache.AppContextHolder
import app.cache.model.Tagged
import app.modules.news.feed.databinding.AdEntry
import app.news.databinding.NewsFragmentTtBinding
import app.news.cache.NewsLoadManager
import app.news.feed.NewsSingleFragment
import app.news.fragment.NewsTtFragment
import app.request.handler.Session
import app.security.strings.codec.bytes.ByteValueDecoder
import app.support.text.codec.bytes.ByteValueDecoder as TypeKey
import com.bytedance.sdk.dp.PlaceholderPage
import com.example.apiimpl.news.data.NewsConfigRepository
import java.time.Duration
import kotlinx.coroutines.runBlocking
import news.databinding.NewsFragmentFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.junit.Test
import org.robolectric.android.controller.ActivityController
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import share.model.AppCredentials
import share.model.ShareData
import share.model.ShareParams

/** The news container that the news-fragment factory makes: it shows the page the session's news source names. */
@RunWith(RobolectricTestRunner::class)
class NewsContainerFragmentTest {
    /**
     * Holds the controller of every activity opened, so tearDown can destroy them all.
     */
    private val activities = mutableListOf<ActivityController<FragmentActivity>>()

    @Before
    fun setUp() {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
    }

    @After
    fun tearDown() {
        activities.forEach { it.destroy() }
        Session.instance.waiters.value = null
    }

    private fun open(fragment: NewsContainerFragment): NewsContainerFragment {
        // setup() resumes the activity, and commitNow attaches the container before this returns.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { activities.add(it) }.get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        // Advances the main looper in 16 ms steps until the condition holds, and fails after 20 s.
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
    }

    @Test
    fun theContentSdkSourceStartsTheSdkWithItsTokenAndShowsItsNewsPage() {
        // the SDK's config under its key, as the news back-end gave it before (kept in the config cache)
        NewsConfigRepository().configApi.saveConfig("dp_key", "{\"token\":\"t1\"}")
        // the session names the content-SDK source (the app id the container compares) and the SDK's config key
        Session.instance.waiters.value = Tagged(0, null, ShareParams(ByteValueDecoder.decode(byteArrayOf(), 101)).apply { sdkKey = "dp_key" })
        // The factory's open(1, "news") must return a NewsContainerFragment, or the cast fails the
        // test.
        val container = open(NewsFragmentFactory().open(1, "news") as NewsContainerFragment)

        val page = container.adFragment as NewsTtFragment
        // The progress bar shows while the SDK's page is not yet attached.
        assertEquals(View.VISIBLE, (page.binding as NewsFragmentTtBinding).progressBar.visibility)
        waitFor("the SDK's news page") { page.childFragmentManager.fragments.isNotEmpty() }
        assertTrue(page.childFragmentManager.fragments.single() is PlaceholderPage.PageFragment)
        assertEquals(View.GONE, (page.binding as NewsFragmentTtBinding).progressBar.visibility)
        // sdkToken holds the JSON saved under "dp_key", and its "token" field is read back here.
        assertEquals("t1", page.viewModel.sdkToken?.let { org.json.JSONObject(it).getString("token") })
    }

    @Test
    fun anotherSourceShowsTheSingleListAndNoSourceTheRetryView() {
        Session.instance.waiters.value = Tagged(0, null, ShareParams("other"))
        // the list type under the key the container reads it by
        val container = open(NewsContainerFragment().apply { arguments = bundleOf(TypeKey.decode(byteArrayOf(), 9) to 1) })
        // With this source the container shows the single list and keeps the retry view hidden.
        assertTrue(container.adFragment is NewsSingleFragment)
        assertEquals(View.GONE, (container.binding as AdEntry).retryView.visibility)

        // A new session value with null params is published. Idling lets the container react and
        // show its retry view.
        Session.instance.waiters.value = Tagged(1, null, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, (container.binding as AdEntry).retryView.visibility)
    }

    @Test
    fun theSingleListShowsTheNewsBackEndsPagesAndSavesTheFirst() {
        // The try/finally stops the backend even when an assertion fails, so its port is not left
        // open.
        val backend = NewsBackend.start()
        try {
            // Replaces the answer for the list path with one entry per title, each with source
            // "src" and a link built from the title.
            fun serve(vararg titles: String) = backend.put("/qihooApi/v4", """{"errno":0,"data":{"version":"1","res":[""" +
                titles.joinToString(",") { "{\"t\":\"$it\",\"f\":\"src\",\"u\":\"http://n/$it\"}" } + "]}}")
            serve("a", "b", "c", "d", "e")
            // the session names the single-list source by the app id that News360Impl compares
            Session.instance.waiters.value = Tagged(0, null,
                ShareParams(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 4)))
            val container = open(NewsContainerFragment().apply { arguments = bundleOf(TypeKey.decode(byteArrayOf(), 9) to 1) })
            val list = container.adFragment as NewsSingleFragment
            fun titles() = list.adapter.items.filterIsInstance<ShareData>().map { it.title }

            // filterIsInstance drops ad slots, so only news titles are counted.
            waitFor("page 1") { titles().size == 5 }
            assertEquals(listOf("a", "b", "c", "d", "e"), titles())
            // the first page is kept under the single list's key
            val key = AppCredentials(base.codec.StringDecoderUtil.decode(byteArrayOf(), 27), core.codec.ByteValueDecoder.decode(byteArrayOf(), 187))
            // The page NewsLoadManager saved under the single list's key must match what the list
            // shows.
            assertEquals(titles(), runBlocking { NewsLoadManager.getInstance().fetchItems(key) }!!.map { it.title })

            // The answer now holds only "f", so the next page request returns that one entry.
            serve("f")
            (list.binding as news.databinding.NewsSingleFragmentBinding).recyclerView.scrollBy(0, 100_000)
            // Scrolling to the end asks for page 2, which appends "f" after the first five titles.
            waitFor("page 2") { titles().size == 6 }
            assertEquals("f", titles().last())
        } finally {
            backend.stop()
        }
    }
}
