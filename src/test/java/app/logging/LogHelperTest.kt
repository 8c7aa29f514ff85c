/*
 * Checks that an error logged through DefaultName reaches Android's log with its exception's class
 * and message, once AppLogger holds an XlogPrinter and is enabled; tearDown removes the printer
 * after each test.
 */
package app.logging

import app.request.handler.DefaultName
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import platform.analysegdt.log.XlogPrinter

@RunWith(RobolectricTestRunner::class)
class LogHelperTest {

    @After
    fun tearDown() {
        AppLogger.getInstance().value = null
    }

    @Test
    fun anErrorLineCarriesItsException() {
        // the printer the late start sets, with the logger switched on
        AppLogger.getInstance().apply { value = XlogPrinter(); enabled = true }

        DefaultName.error("load", "failed", IllegalStateException("no answer"))

        // ShadowLog keeps what was written to android.util.Log, so every logged line is searched
        // for the exception text.
        assertTrue(ShadowLog.getLogs().any { it.msg.contains("IllegalStateException: no answer") })
    }
}
