/*
 * Tests BaiduNewsSource.loadSingleNews. Items the content store holds for a page come back as
 * ShareData news items with a success type of 0. An empty page or a missing session gives failure
 * type 1 with a null value. setUp registers a session with an app identity, and tearDown clears
 * both the store and the session. Every test uses the same lazily created shared source.
 */
package app.news.baidu

import android.os.Looper
import app.cache.AppContextHolder
import app.cache.model.Tagged
import app.request.handler.Session
import com.baidu.mobads.sdk.api.CpuContentStore
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import share.model.ShareData
import share.model.ShareParams

@RunWith(RobolectricTestRunner::class)
class BaiduNewsSourceTest {

    @Before
    fun setUp() {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        CpuContentStore.clear()
        val params = ShareParams("app").apply {
            appIdentity = Gson().fromJson("{\"appid\":\"app\"}", ShareParams.AppIdentity::class.java)
        }
        Session.instance.waiters.value = Tagged(0, null, params)
    }

    @After
    fun tearDown() {
        CpuContentStore.clear()
        Session.instance.waiters.value = null
    }

    // Loads on a worker while the main looper runs the content loader's answer, as the app does.
    private fun <T> load(block: suspend () -> T): T {
        // The block runs on an IO thread while the main looper is idled every 5 ms. The await runs
        // only after completion, so it returns the result or rethrows at once.
        val job = GlobalScope.async(Dispatchers.IO) { block() }
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return runBlocking { job.await() }
    }

    @Test
    fun itemsTheContentLoaderServesComeBackAsNewsItems() {
        // Only the first item has an image URL. The asserts show that this makes it type 1 with
        // "u1" in its tags, while the second item is type 0.
        CpuContentStore.put(1022, 1, listOf(
            CpuContentStore.Item().apply { title = "first"; author = "a"; type = "news"; imageUrls = listOf("u1") },
            CpuContentStore.Item().apply { title = "second"; author = "b"; type = "news" }
        ))

        val result = load { BaiduNewsSource.instanceLazy.value.loadSingleNews(1) }

        assertEquals(0, result.type)
        val items: List<ShareData> = result.value!!
        assertEquals(listOf("first", "second"), items.map { it.title })
        assertEquals(listOf(1, 0), items.map { it.type })
        assertEquals(listOf("u1"), items[0].tags)
    }

    @Test
    fun anEmptyLoadIsReportedAsAFailure() {
        // Page 2 was never filled, so the load finds no items.
        val result = load { BaiduNewsSource.instanceLazy.value.loadSingleNews(2) }

        assertEquals(1, result.type)
        assertNull(result.value)
    }

    @Test
    fun aLoadWithoutASessionFailsWithoutAsking() {
        // The session that setUp registered is dropped, so the load fails even though page 1 has
        // an item.
        Session.instance.waiters.value = null
        CpuContentStore.put(1022, 1, listOf(CpuContentStore.Item().apply { title = "x"; type = "news" }))

        val result = load { BaiduNewsSource.instanceLazy.value.loadSingleNews(1) }

        assertEquals(1, result.type)
        assertNull(result.value)
    }
}
