/*
 * Drives NewsSingleFragment in a real activity under Robolectric, with the content store as the
 * news source. The first page is shown with an ad slot, scrolling to the end appends the next
 * page, a click on the error view reloads the first page, and an empty first page shows the empty
 * view. Pages are served by putting items under 1022 with the page number as the second argument.
 * Each step waits for the adapter or the views to reach the expected state.
 */
package app.news.feed

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.cache.AppContextHolder
import app.cache.model.Tagged
import app.image.config.RequestKey
import app.request.handler.Session
import com.baidu.mobads.sdk.api.CpuContentStore
import com.google.gson.Gson
import core.codec.ByteValueDecoder
import news.databinding.NewsSingleFragmentBinding
import java.time.Duration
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
import share.model.ShareData
import share.model.ShareParams

@RunWith(RobolectricTestRunner::class)
class NewsSingleFragmentTest {

    @Before
    fun setUp() {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        CpuContentStore.clear()
        // The session the config gives: the content-SDK news source, with the SDK's app id.
        val params = ShareParams(ByteValueDecoder.decode(byteArrayOf(), 204)).apply {
            appIdentity = Gson().fromJson("{\"appid\":\"app\"}", ShareParams.AppIdentity::class.java)
        }
        Session.instance.waiters.value = Tagged(0, null, params)
    }

    @After
    fun tearDown() {
        CpuContentStore.clear()
        Session.instance.waiters.value = null
    }

    /**
     * Builds one news item per title, each with the same author.
     */
    private fun items(vararg titles: String) = titles.map { t -> CpuContentStore.Item().apply { title = t; author = "src"; type = "news" } }

    /**
     * setup() takes the activity to the resumed state, and commitNow attaches the fragment
     * synchronously, so its binding and adapter exist when this returns.
     */
    private fun open(): NewsSingleFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = NewsSingleFragment.newInstance("news", null)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /**
     * idleFor moves the looper clock forward 16 ms per round, which also runs delayed posts that
     * idle() alone would leave waiting. The sleep lets the IO work progress, and the check ends
     * the test after 20 s.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
    }

    /**
     * The adapter's items mix ShareData news entries with RequestKey ad slots.
     */
    private fun shown(fragment: NewsSingleFragment) = fragment.adapter.items

    @Test
    fun listsTheServedItemsWithAnAdSlotRefreshesAndLoadsMore() {
        // Page 1 holds four items and page 2 holds one.
        CpuContentStore.put(1022, 1, items("a", "b", "c", "d"))
        CpuContentStore.put(1022, 2, items("e"))
        val fragment = open()
        val binding = fragment.binding as NewsSingleFragmentBinding

        // First page: the items in order, an ad slot after the third.
        waitFor("page 1") { shown(fragment).size == 5 }
        // Scrolled to its end, the list asks for page 2 and appends it.
        binding.recyclerView.scrollBy(0, 100_000)
        // The count of 5 above is the four page-1 items plus one ad slot. Page 2 adds "e" to make
        // 6.
        waitFor("page 2") { shown(fragment).size == 6 }
        val first = shown(fragment)
        // The expected order is a, b, c, then the slot at index 3, then d and e.
        assertEquals(listOf("a", "b", "c"), first.take(3).map { (it as ShareData).title })
        assertTrue(first[3] is RequestKey)
        assertEquals(listOf("d", "e"), first.drop(4).map { (it as ShareData).title })
        // A second scroll makes sure the row at position 5 has been laid out and bound before its
        // texts are read.
        binding.recyclerView.scrollBy(0, 100_000)
        waitFor("row views") { binding.recyclerView.findViewHolderForAdapterPosition(5) != null }
        val row = binding.recyclerView.findViewHolderForAdapterPosition(5)!!.itemView
        assertTrue(viewTexts(row).contains("e"))

        // Refresh: the first page is loaded again and replaces the list.
        CpuContentStore.put(1022, 1, items("x", "y"))
        // Clicking the error view starts the refresh. The wait ends when "x" is first in the list.
        binding.errorLayout.errorView.performClick()
        waitFor("refreshed list") { (shown(fragment).firstOrNull() as? ShareData)?.title == "x" }
        // The empty view stays hidden after a refresh that returns items.
        assertEquals(View.GONE, binding.emptyLayout.emptyView.visibility)
    }

    @Test
    fun anEmptyFirstPageShowsTheEmptyView() {
        val fragment = open()
        val binding = fragment.binding as NewsSingleFragmentBinding

        // Nothing was put in the store, so the first page is empty.
        waitFor("empty view") { binding.emptyLayout.emptyView.visibility == View.VISIBLE }
        assertTrue(shown(fragment).isEmpty())
        // The refresh indicator has to be stopped once the empty page has been handled.
        assertTrue(!binding.refreshLayout.isRefreshing)
    }

    /**
     * Collects the text of every TextView below the given view, depth first.
     */
    private fun viewTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
