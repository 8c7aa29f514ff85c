/*
 * Checks BatEnv.checkIntervalPassed, which throws ErrorCodeException with code 1025 while a
 * battery or PC popup was recorded as shown too recently, and returns otherwise. Show times go
 * through the trackers' recordShow and are stored in RecordRepository. So tearDown writes 0 under
 * both trackers' keys, keeping one test's show from holding back the next.
 */
package com.tz.scenes.impl.manager.trigger.bat

import app.route.ErrorCodeException
import com.common.base.data.db.record.RecordRepository
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BatEnvTest {

    /**
     * True when the check is held back; any other error code fails the assertion inside the catch.
     */
    private fun heldBack(): Boolean = runBlocking {
        try {
            BatEnv.checkIntervalPassed()
            false
        } catch (e: ErrorCodeException) {
            assertEquals(1025, e.errorCode)
            true
        }
    }

    @After
    fun tearDown() = runBlocking {
        RecordRepository.getInstance().saveTime(BatEnv.batStrings.value.tracker.getRecordKey(), 0L).collect()
        RecordRepository.getInstance().saveTime(BatEnv.pcStrings.value.tracker.getRecordKey(), 0L).collect()
    }

    @Test
    fun aBatteryPopupHoldsTheNextBackForTheIntervalThenLetsItThrough() = runBlocking {
        if (heldBack()) fail("nothing has shown yet")
        BatEnv.batStrings.value.tracker.recordShow()
        assertEquals(true, heldBack())
        // 121 s later (the interval is 120 s without a config) the next may show
        BatEnv.batStrings.value.tracker.recordShow(System.currentTimeMillis() - 121_000L)
        assertEquals(false, heldBack())
    }

    @Test
    fun aPcPopupHoldsBatteryPopupsBackToo() = runBlocking {
        // 60 s ago is inside the 120 s interval, so a PC popup alone holds the battery popup back.
        BatEnv.pcStrings.value.tracker.recordShow(System.currentTimeMillis() - 60_000L)
        assertEquals(true, heldBack())
    }
}
