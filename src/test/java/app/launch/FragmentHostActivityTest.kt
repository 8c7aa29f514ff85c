/*
 * Starts FragmentHostActivity the way the widget's hot-search button does and checks that its
 * ListFragment fills from the content store and lays out every row. Before launch the test puts
 * share params with an app identity into the session's waiters and two hot items into
 * CpuContentStore; tearDown clears both after each test. It then runs the main looper until the
 * list adapter has items, compares the news titles, and measures the RecyclerView at 1080 by 1920
 * to count its children.
 */
package app.launch

import android.content.Intent
import android.os.Looper
import android.view.View
import app.cache.AppContextHolder
import app.cache.model.Tagged
import app.codec.raw.ByteDecoder
import app.news.ui.hot.ListFragment
import app.request.handler.Session
import com.baidu.mobads.sdk.api.CpuContentStore
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import share.model.ShareData
import share.model.ShareParams

@RunWith(RobolectricTestRunner::class)
class FragmentHostActivityTest {

    @After
    fun tearDown() {
        // Both the store and the session's waiters are shared singletons, so they are emptied
        // after each test.
        CpuContentStore.clear()
        Session.instance.waiters.value = null
    }

    @Test
    fun theWidgetsHotSearchOpensTheHotListWithTheItemsTheRunServes() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.application = app
        // Tag 0 wraps share params whose app identity is parsed from JSON with appid app.
        Session.instance.waiters.value = Tagged(0, null, ShareParams("app").apply {
            appIdentity = Gson().fromJson("{\"appid\":\"app\"}", ShareParams.AppIdentity::class.java)
        })
        // Two news items, titled hot and hot2, stored under 1022 and 1; the title assertion later
        // expects exactly these two in this order.
        CpuContentStore.put(1022, 1, listOf("hot", "hot2").map { CpuContentStore.Item().apply { title = it; type = "news" } })

        // as the widget's hot-search button starts it
        val intent = Intent(app, FragmentHostActivity::class.java).putExtra(ByteDecoder.decode(byteArrayOf(), 250), "word")
        val activity = Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get()

        // single() fails the test if the activity hosts no ListFragment or more than one.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ListFragment>().single()
        val end = System.currentTimeMillis() + 20_000
        // The items arrive later, so each pass runs the main looper's pending tasks and sleeps 5
        // ms, until the adapter has items or 20 seconds pass.
        while (fragment.listAdapter.items.isEmpty()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for the hot list" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // filterIsInstance drops rows that are not ShareData, such as the ad slot, before the
        // titles are compared.
        assertEquals(listOf("hot", "hot2"), fragment.listAdapter.items.filterIsInstance<ShareData>().map { it.title })
        assertSame(fragment.listAdapter, fragment.binding.recyclerView.adapter)
        val list = fragment.binding.recyclerView
        // A RecyclerView makes no child views until it is measured and laid out, so childCount
        // would be 0 without these two calls.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // each row (both news and the ad slot between them) is as high as its content, so all draw
        assertEquals(fragment.listAdapter.items.size, list.childCount)
    }
}
