package app.news.feed.ad

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.backend.news.NewsBackend
import app.cache.AppContextHolder
import app.cache.model.Tagged
import app.modules.news.feed.databinding.AdEntry
import app.news.databinding.NewsFragmentTtBinding
import app.news.feed.NewsSingleFragment
import app.news.fragment.NewsTtFragment
import app.request.handler.Session
import app.security.strings.codec.bytes.ByteValueDecoder
import app.support.text.codec.bytes.ByteValueDecoder as TypeKey
import androidx.core.os.bundleOf
import com.bytedance.sdk.dp.PlaceholderPage
import news.databinding.NewsFragmentFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import share.model.ShareParams
import java.time.Duration

/** The news container that the news-fragment factory makes: it shows the page the session's news source names. */
@RunWith(RobolectricTestRunner::class)
class NewsContainerFragmentTest {
    private lateinit var backend: NewsBackend

    @Before
    fun setUp() {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        backend = NewsBackend.start()
    }

    @After
    fun tearDown() {
        backend.stop()
        Session.instance.waiters.value = Tagged(1, null, null)
    }

    private fun open(fragment: NewsContainerFragment): NewsContainerFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
    }

    @Test
    fun theContentSdkSourceStartsTheSdkWithItsTokenAndShowsItsNewsPage() {
        backend.put("/dp_key", "{\"token\":\"t1\"}")
        // the session names the content-SDK source (the app id the container compares) and the SDK's config key
        Session.instance.waiters.value = Tagged(0, null, ShareParams(ByteValueDecoder.decode(byteArrayOf(), 101)).apply { sdkKey = "dp_key" })
        val container = open(NewsFragmentFactory().open(1, "news") as NewsContainerFragment)

        val page = container.adFragment as NewsTtFragment
        assertEquals(View.VISIBLE, (page.binding as NewsFragmentTtBinding).progressBar.visibility)
        waitFor("the SDK's news page") { page.childFragmentManager.fragments.isNotEmpty() }
        assertTrue(page.childFragmentManager.fragments.single() is PlaceholderPage.PageFragment)
        assertEquals(View.GONE, (page.binding as NewsFragmentTtBinding).progressBar.visibility)
        assertEquals("t1", page.viewModel.sdkToken?.let { org.json.JSONObject(it).getString("token") })
        assertEquals(listOf("/dp_key"), backend.requests)
    }

    @Test
    fun anotherSourceShowsTheSingleListAndNoSourceTheRetryView() {
        Session.instance.waiters.value = Tagged(0, null, ShareParams("other"))
        // the list type under the key the container reads it by
        val container = open(NewsContainerFragment().apply { arguments = bundleOf(TypeKey.decode(byteArrayOf(), 9) to 1) })
        assertTrue(container.adFragment is NewsSingleFragment)
        assertEquals(View.GONE, (container.binding as AdEntry).retryView.visibility)

        Session.instance.waiters.value = Tagged(1, null, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, (container.binding as AdEntry).retryView.visibility)
    }
}
