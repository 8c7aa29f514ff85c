/*
 * Checks that NewsConfigRepository gives null while the stub backend has no config, then fetches a
 * config once and keeps serving the cached value after the backend's value changes. The
 * application holder is filled before the backend starts, and each test stops the backend
 * afterwards.
 */
package com.example.apiimpl.news.data

import app.backend.news.NewsBackend
import app.cache.AppContextHolder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NewsConfigRepositoryTest {
    private lateinit var backend: NewsBackend

    @Before
    fun setUp() {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        backend = NewsBackend.start()
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun aConfigIsFetchedOnceThenReadFromTheCache() {
        val repository = NewsConfigRepository()
        assertNull(runBlocking { repository.getTTConfig("dp_config") })

        backend.put("/dp_config", "{\"token\":\"t1\"}")
        assertEquals("{\"token\":\"t1\"}", runBlocking { repository.getTTConfig("dp_config") })

        backend.put("/dp_config", "{\"token\":\"t2\"}")
        assertEquals("{\"token\":\"t1\"}", runBlocking { repository.getTTConfig("dp_config") })
        // There are two requests: the first read, which found nothing, and the read that cached
        // t1; the third read reached no backend.
        assertEquals(2, backend.requests.size)
    }
}
