package app.news.appwidget.hot.worker

import app.cache.AppContextHolder
import app.image.config.ImageConfig
import app.news.baidu.BaiduCpuNewsLoader
import app.widget2.HotWordsService
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import share.model.ShareData
import telrinex.ui.provider.WidgetProvider

@RunWith(RobolectricTestRunner::class)
class HotWorkersTest {

    @Before
    fun setUp() {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        WidgetProvider.stateRef.set(ImageConfig())
    }

    // the worker hands the widget update to the main thread, so it runs there and the main looper is run out
    private fun runWorker() {
        val job = GlobalScope.launch(Dispatchers.Main) { HotNewsWorker().run() }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(job.isCompleted)
    }

    private fun word(text: String) = ShareData().apply { title = text; author = text }

    // TODO(integration): the run supplies the hot list through the news loader's source (adsdk's CpuContentStore)
    private fun supply(words: List<ShareData>?) {
        BaiduCpuNewsLoader.served = words
    }

    @Test
    fun hotNewsWorkerPutsTheSuppliedWordsOnTheWidget() {
        WidgetProvider.setLastAction("saved")
        supply((1..10).map { word("w$it") })

        runWorker()

        val state = WidgetProvider.getState()
        assertEquals(3, state.count)
        assertEquals(8, state.items!!.size)
        assertEquals("w1", state.subtitle)
        // the user's saved word stays
        assertEquals("saved", state.title)
        val factory = HotWordsService.HotWordsFactory(RuntimeEnvironment.getApplication())
        factory.onDataSetChanged()
        assertSame(state.items, factory.hotWords)
        assertEquals(3, factory.emptyState)
    }

    @Test
    fun hotNewsWorkerMarksAnEmptyList() {
        supply(emptyList())

        runWorker()

        assertEquals(2, WidgetProvider.getState().count)
    }

    @Test
    fun hotTimeWorkerWaitsForTheNextWholeMinute() {
        val delay = HotTimeWorker().getBackoffDelay(0)
        assert(delay in 1000L..60000L)
        assertEquals(600000L, HotNewsWorker().getBackoffDelay(0))
    }
}
