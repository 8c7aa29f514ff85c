/*
 * Drives two widgets on a Robolectric activity by idling the main looper for whole seconds. The
 * close view stays disabled while it shows a counting number, then hides the number, shows its
 * icon and takes clicks. The cash bar turns money over its maximum into a percentage, split
 * between a first bar capped at 30 and a tail bar holding the rest.
 */
package com.mc.cpyr.lib_common.widgets

import android.app.Activity
import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The money dialogs' widgets: the close that counts down before it takes clicks, and the cash bar over its two parts. */
@RunWith(RobolectricTestRunner::class)
class MoneyDialogWidgetsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Runs every main-looper task due within the given seconds, so countdowns and timed updates
     * finish without real waiting.
     */
    private fun advance(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun theCloseCountsDownItsSecondsThenShowsItsIconAndTakesClicks() {
        val close = CountDownCloseView(activity)
        assertFalse(close.isEnabled)
        advance(1)
        assertEquals(View.GONE, close.closeIcon.visibility)
        assertTrue(close.timeText.text.toString().toInt() in 1..4)

        advance(4)
        assertTrue(close.isEnabled)
        assertEquals(View.GONE, close.timeText.visibility)
        assertEquals(View.VISIBLE, close.closeIcon.visibility)
    }

    @Test
    fun theCashBarFillsItsFirstPartUpTo30PercentAndTheTailBeyond() {
        val bar = CashProgressLayout(activity)
        bar.setMMax(10)
        bar.mMoney = 2f
        advance(2)
        // 2 of 10 is 20 percent, below the cap of 30, so all of it sits on the first bar and the
        // tail stays at 0.
        assertEquals(20, bar.binding.progressBar.progress)
        assertEquals(0, bar.binding.progressBarTail.progress)
        assertEquals("20%", bar.binding.percentText.text.toString())

        bar.mMoney = 25f // more than the amount: a full bar
        advance(2)
        // 25 over a maximum of 10 is held at 100 percent: 30 on the first bar and the remaining 70
        // on the tail.
        assertEquals(30, bar.binding.progressBar.progress)
        assertEquals(70, bar.binding.progressBarTail.progress)
    }
}
