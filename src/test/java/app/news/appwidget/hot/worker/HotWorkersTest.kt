/*
 * Tests the hot-word widget's background work under Robolectric. HotNewsWorker reads hot items
 * from the content store and writes a state into WidgetProvider, and
 * HotWordsService.HotWordsFactory turns that state into row views. Each test starts from a session
 * whose params carry an app identity and from a fresh ImageConfig as the widget state. tearDown
 * clears the store and the session so no test sees another's items. The last test checks how long
 * each worker waits before running again.
 */
package app.news.appwidget.hot.worker

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.mzctswc.yxectsapple.R
import app.cache.AppContextHolder
import app.cache.model.Tagged
import app.image.config.ImageConfig
import app.request.handler.Session
import app.widget2.HotWordsService
import com.baidu.mobads.sdk.api.CpuContentStore
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import share.model.ShareParams
import telrinex.ui.provider.WidgetProvider

@RunWith(RobolectricTestRunner::class)
class HotWorkersTest {

    @Before
    fun setUp() {
        // The application has to be registered before the worker or the factory reads anything
        // through the holder.
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        // Resets the widget state so a count or item list from an earlier test cannot leak into
        // this one.
        WidgetProvider.stateRef.set(ImageConfig())
        // The appid inside appIdentity is what lets the store be asked at all;
        // BaiduCpuNewsLoaderTest shows that params without it make the load fail.
        Session.instance.waiters.value = Tagged(0, null, ShareParams("app").apply {
            appIdentity = Gson().fromJson("{\"appid\":\"app\"}", ShareParams.AppIdentity::class.java)
        })
    }

    @After
    fun tearDown() {
        CpuContentStore.clear()
        Session.instance.waiters.value = null
    }

    // the worker loads off the main thread and hands the widget update to it
    private fun runHotNewsWorker() {
        // The job runs on an IO thread. The loop idles the main looper every 5 ms so the update
        // the worker posts there gets to run, and the check fails the test after 20 s instead of
        // letting it hang.
        val job = GlobalScope.async(Dispatchers.IO) { HotNewsWorker().run() }
        val end = System.currentTimeMillis() + 20_000
        while (!job.isCompleted) {
            check(System.currentTimeMillis() < end) { "timed out waiting for the worker" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /**
     * Builds the RemoteViews for one position and applies them into a throwaway FrameLayout, so
     * the test can look up child views the way a host would see them.
     */
    private fun row(factory: HotWordsService.HotWordsFactory, position: Int): View {
        val app = RuntimeEnvironment.getApplication()
        return factory.getViewAt(position).apply(app, FrameLayout(app))
    }

    @Test
    fun theHotNewsWorkerPutsTheServedHotWordsInTheWidgetsRows() {
        // The action set here comes back as the state's title.
        WidgetProvider.setLastAction("saved")
        // With ten items served, the state keeps eight of them, takes its subtitle from the first
        // item's title and has count 3, against count 2 when nothing is served.
        CpuContentStore.put(1022, 1, (1..10).map { CpuContentStore.Item().apply { title = "t$it"; hotWord = "w$it"; type = "news" } })

        runHotNewsWorker()

        val state = WidgetProvider.getState()
        assertEquals(3, state.count)
        assertEquals(8, state.items!!.size)
        assertEquals("t1", state.subtitle)
        assertEquals("saved", state.title)
        val factory = HotWordsService.HotWordsFactory(RuntimeEnvironment.getApplication())
        // Makes the factory read the state the worker just wrote before any row is asked for.
        factory.onDataSetChanged()
        val first = row(factory, 0)
        assertTrue(first.findViewById<TextView>(R.id.item_hot_text_tv).text.endsWith("w1"))
        // The first row shows its keyword view, while the second row hides it.
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.item_hot_keyword_tv).visibility)
        assertEquals(View.GONE, row(factory, 1).findViewById<View>(R.id.item_hot_keyword_tv).visibility)
    }

    @Test
    fun withNothingServedTheRowsShowTheEmptyText() {
        // Nothing is put in the store, so the worker finds no items.
        runHotNewsWorker()

        assertEquals(2, WidgetProvider.getState().count)
        assertNull(WidgetProvider.getState().items)
        val factory = HotWordsService.HotWordsFactory(RuntimeEnvironment.getApplication())
        // Here onCreate is enough for the factory to pick up the empty state, where the first test
        // calls onDataSetChanged.
        factory.onCreate()
        val row = row(factory, 0)
        assertEquals(View.GONE, row.findViewById<View>(R.id.item_hot_layout).visibility)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.item_empty_tv).visibility)
    }

    @Test
    fun theClockWorkerRunsAgainAtTheNextWholeMinuteAndTheHotListAfterTenMinutes() {
        // The clock worker's delay is a whole number of seconds between 1 s and 60 s, which
        // matches the time left to the next minute boundary. The hot-list worker waits a fixed
        // 600_000 ms, or ten minutes.
        val delay = HotTimeWorker().getBackoffDelay(0)
        assertTrue(delay in 1000L..60_000L)
        assertEquals(0L, delay % 1000L)
        assertEquals(600_000L, HotNewsWorker().getBackoffDelay(0))
    }
}
