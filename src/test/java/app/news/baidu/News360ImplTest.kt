/*
 * Tests News360Impl, which loads a channel's news over HTTP from a local NewsBackend and maps each
 * entry of the JSON "res" array to a ShareData. An empty "res" array is reported as a failure. A
 * fresh backend is started before each test and stopped after it, and the session is cleared
 * afterwards.
 */
package app.news.baidu

import app.backend.news.NewsBackend
import app.cache.AppContextHolder
import app.cache.model.Tagged
import app.request.handler.Session
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import share.model.AppCredentials
import share.model.ShareParams

@RunWith(RobolectricTestRunner::class)
class News360ImplTest {
    /**
     * This is a local HTTP server that answers each path registered with put and records the
     * requests it receives.
     */
    private lateinit var backend: NewsBackend

    @Before
    fun setUp() {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        backend = NewsBackend.start()
        Session.instance.waiters.value = Tagged(0, null, ShareParams("app").apply { title = "lsn"; link = "pid" })
    }

    @After
    fun tearDown() {
        backend.stop()
        Session.instance.waiters.value = null
    }

    @Test
    fun aChannelsNewsComeFromTheBackEndAndAnEmptyAnswerIsAFailure() {
        // In each entry, "t" becomes the title and "u" becomes the hashtag. The entry that has an
        // "i" image comes back as type 1, and the one without as type 0.
        backend.put("/msgApi/v4?vgtype=getMsg",
            """{"errno":0,"data":{"version":"1","res":[{"t":"first","f":"src","u":"http://n/1","i":"http://i/1"},{"t":"second","f":"src","u":"http://n/2"}]}}""")
        val source = News360Impl()

        val result = runBlocking { source.loadNews(AppCredentials("news", "1022"), 1) }

        assertEquals(0, result.type)
        assertEquals(listOf("first", "second"), result.value!!.map { it.title })
        assertEquals(listOf(1, 0), result.value!!.map { it.type })
        assertEquals("http://n/1", result.value!![0].hashtag)
        // The credential's second value, 1022, is sent as the ctype parameter. single() also
        // checks that exactly one request was made.
        assertTrue(backend.requests.single().contains("ctype=1022"))

        // Registering the path again replaces its answer, so the second load sees an empty list.
        backend.put("/msgApi/v4?vgtype=getMsg", """{"errno":0,"data":{"version":"1","res":[]}}""")
        assertEquals(1, runBlocking { source.loadNews(AppCredentials("news", "1022"), 1) }.type)
    }
}
