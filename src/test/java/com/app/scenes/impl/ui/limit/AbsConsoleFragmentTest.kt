/*
 * Checks AbsConsoleFragment's show limits. Each policy gets a config with a fixed raw value and
 * daily limit, a count store with fixed keys, and a console logger. AppGlobals.context is set to
 * the Robolectric application before each test. The tests cover the daily count limit, an interval
 * given as a plain raw value, and an event count strategy given as "N#M".
 */
package com.app.scenes.impl.ui.limit

import com.base.lib.common.log.core.console.ConsoleLogger
import com.platform.shell.base.global.AppGlobals
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AbsConsoleFragmentTest {

    private class TestConfig(private val raw: String, private val daily: Int) : AbsConsoleFragment.BaseConfig() {
        override fun rawValue() = raw
        override fun dailyLimit() = daily
    }

    private class TestStore : AbsConsoleFragment.BaseCountStore() {
        override fun storeKey() = "scene_daily"
        override fun dailyCountKey() = "scene_daily_count"
        override fun lastTimeKey() = "scene_last_time"
        override fun countKey() = "scene_count"
    }

    /**
     * daily defaults to 0, so the interval and count tests pass only a raw value.
     */
    private fun policy(raw: String, daily: Int = 0) =
        AbsConsoleFragment(TestConfig(raw, daily), TestStore(), ConsoleLogger("limit-test"))

    @Before
    fun setUp() {
        AppGlobals.context = RuntimeEnvironment.getApplication()
    }

    @Test
    fun dailyLimitStopsTheShowOnceTodaysCountReachesIt() = runBlocking {
        // An empty raw value with a daily limit of two shows.
        val limit = policy("", daily = 2)

        assertTrue(limit.isDailyShowCountAllow())
        limit.incDailyShowCount(false)
        assertTrue(limit.isDailyShowCountAllow())
        limit.incDailyShowCount(false)
        // two shows today with a limit of two: the third is held back
        assertFalse(limit.isDailyShowCountAllow())
    }

    @Test
    fun aSecondEventWithinTheIntervalIsHeldBack() = runBlocking {
        val limit = policy("60")

        // The first event passes and is recorded, so a second event at once still falls inside the
        // 60 interval.
        assertTrue(limit.checkDisplayThisTimeTimeStrategy(false))
        assertFalse(limit.checkDisplayThisTimeTimeStrategy(false))
        // a fetch only asks and records nothing
        assertFalse(limit.checkDisplayThisTimeTimeStrategy(true))
    }

    @Test
    fun countStrategyShowsAfterTheEventCountThenEveryNthTime() = runBlocking {
        // "3#2": show from the 4th event on, then once in every 3 of the qualifying events
        val limit = policy("3#2")
        // "3#2" is parsed into the pair (3, 2).
        assertEquals(3 to 2, limit.config.displayLimit())

        val shown = (1..7).map { limit.checkDisplayThisTimeCountStrategy(false) }
        // Events 1 to 3 are held and the 4th shows. The 5th and 6th are held and the 7th shows
        // again.
        assertEquals(listOf(false, false, false, true, false, false, true), shown)
    }
}
