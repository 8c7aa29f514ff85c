/*
 * Tests NewsCacheManager's preload. load reports true to its consumer when page 1 of the first
 * channel has news, and keeps both the items and the key they were loaded under. It reports false
 * and keeps no items when nothing is served. It fetches again once the session's timeout has
 * passed. setUp registers a session with an app identity. tearDown clears the store and the
 * session and sets timeoutMillis back to 180_000, because one test lowers it.
 */
package app.news.cache

import android.os.Looper
import app.cache.AppContextHolder
import app.cache.model.Consumer
import app.cache.model.Tagged
import app.request.handler.Session
import com.baidu.mobads.sdk.api.CpuContentStore
import com.google.gson.Gson
import core.codec.ByteValueDecoder
import java.util.concurrent.atomic.AtomicReference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import share.model.ShareParams

@RunWith(RobolectricTestRunner::class)
class NewsCacheManagerTest {

    @Before
    fun setUp() {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        CpuContentStore.clear()
        val params = ShareParams(ByteValueDecoder.decode(byteArrayOf(), 204)).apply {
            appIdentity = Gson().fromJson("{\"appid\":\"app\"}", ShareParams.AppIdentity::class.java)
        }
        Session.instance.waiters.value = Tagged(0, null, params)
    }

    @After
    fun tearDown() {
        CpuContentStore.clear()
        Session.instance.waiters.value = null
        // The third test sets this to 0, so it is put back here and later tests are not affected.
        Session.instance.timeoutMillis = 180_000L
    }

    /**
     * The consumer may be called from another thread, so the answer goes through an
     * AtomicReference, and null means no answer yet. The loop idles the main looper every 10 ms
     * and gives up after 20 s.
     */
    private fun preload(manager: NewsCacheManager): Boolean {
        val result = AtomicReference<Boolean>()
        manager.load(Consumer { result.set(it) })
        val end = System.currentTimeMillis() + 20_000
        while (result.get() == null) {
            check(System.currentTimeMillis() < end) { "timed out waiting for the preload" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result.get()
    }

    @Test
    fun aPreloadIsReadyWhenTheFirstChannelHasNewsAndKeepsThem() {
        CpuContentStore.put(1022, 1, listOf(CpuContentStore.Item().apply { title = "first"; type = "news" }))
        val manager = NewsCacheManager()

        assertEquals(true, preload(manager))
        assertEquals(listOf("first"), manager.items!!.map { it.title })
        // The manager remembers the cache key NewsLoadManager reported when it loaded.
        assertEquals(NewsLoadManager.getInstance().getCacheKey(), manager.lastKey)
    }

    @Test
    fun aPreloadWithoutNewsIsNotReady() {
        val manager = NewsCacheManager()

        assertEquals(false, preload(manager))
        assertEquals(null, manager.items)
    }

    @Test
    fun aPreloadOlderThanTheLimitFetchesTheNewsAgain() {
        CpuContentStore.put(1022, 1, listOf(CpuContentStore.Item().apply { title = "first"; type = "news" }))
        val manager = NewsCacheManager()
        preload(manager)

        CpuContentStore.put(1022, 1, listOf(CpuContentStore.Item().apply { title = "later"; type = "news" }))
        // With a limit of 0, the earlier preload counts as too old, so the manager loads "later"
        // instead of keeping "first".
        Session.instance.timeoutMillis = 0L
        assertEquals(true, preload(manager))
        assertEquals(listOf("later"), manager.items!!.map { it.title })
    }
}
