package app.calendar.network.repo.impl

import android.app.Application
import app.backend.calendar.CalendarBackend
import app.cache.AppContextHolder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalendarImplTest {

    @Test
    fun keepsTheDaysLuckAndReadsItBackWithoutTheServer() = runBlocking {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        val backend = CalendarBackend.start()
        // the answer's own date is not today's: the cache is kept under the day it was asked on
        backend.put("/calendar/luck", """{"code":200,"data":{"date":"20200101","all":"80","number":"7"}}""")
        val first = CalendarImpl().getLuckData("水瓶座").first()
        assertEquals("7", (first as ApiResult.Success).data.getNumber())

        backend.records.clear()
        val again = CalendarImpl().getLuckData("水瓶座").first()
        assertEquals("7", (again as ApiResult.Success).data.getNumber())
        assertEquals(1, backend.requests.count { it.startsWith("/calendar/luck") })

        // an almanac the server has not got is an error, and nothing is kept for it
        assertTrue(CalendarImpl().getYellowCalendarData("2026-12-16").first() is ApiResult.Error)
        backend.put("/calendar/yellow?date=2026-12-16", """{"code":200,"data":{"yinli":"甲辰年冬月十六"}}""")
        assertTrue(CalendarImpl().getYellowCalendarData("2026-12-16").first() is ApiResult.Success)
        backend.stop()
    }
}
