/*
 * Tests that BaiduCpuNewsLoader.loadHotNews answers with the content store's items when the
 * session's params carry an app identity, and with a failure result when they do not. The store is
 * cleared before and after the test, and the session is reset afterwards. Each load runs as a
 * suspend block on IO while the main looper is drained, because the loader's answer arrives there.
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import share.model.ShareData
import share.model.ShareParams

@RunWith(RobolectricTestRunner::class)
class BaiduCpuNewsLoaderTest {

    @Before
    fun setUp() {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        CpuContentStore.clear()
    }

    @After
    fun tearDown() {
        CpuContentStore.clear()
        Session.instance.waiters.value = null
    }

    /**
     * Polls until the async job has completed, with a 20 s limit. Only then does runBlocking await
     * it, so the await returns at once with the block's value or rethrows its exception.
     */
    private fun <T> load(block: suspend () -> T): T {
        val job = GlobalScope.async(Dispatchers.IO) { block() }
        val end = System.currentTimeMillis() + 20_000
        while (!job.isCompleted) {
            check(System.currentTimeMillis() < end) { "timed out waiting for the load" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return runBlocking { job.await() }
    }

    @Test
    fun theHotListIsTheContentLoadersFeedOrAFailureWithoutTheSdkAppId() {
        // These params lack an appIdentity. A type of 1 is the failure result these tests use
        // throughout.
        Session.instance.waiters.value = Tagged(0, null, ShareParams("app"))
        assertEquals(1, load { BaiduCpuNewsLoader.instance.loadHotNews(8, null) }.type)

        Session.instance.waiters.value = Tagged(0, null, ShareParams("app").apply {
            appIdentity = Gson().fromJson("{\"appid\":\"app\"}", ShareParams.AppIdentity::class.java)
        })
        // The entry sits under the same 8 that is passed to loadHotNews below, which is where the
        // loader finds "hot".
        CpuContentStore.put(1022, 8, listOf(CpuContentStore.Item().apply { title = "hot"; type = "news" }))
        val result = load { BaiduCpuNewsLoader.instance.loadHotNews(8, "word") }

        // Type 0 means success. The value has to be cast to a list of ShareData, because the
        // result type does not carry the element type.
        assertEquals(0, result.type)
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("hot"), (result.value as List<ShareData>).map { it.title })
    }
}
