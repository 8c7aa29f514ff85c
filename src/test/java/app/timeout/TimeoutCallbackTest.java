/*
 * Checks TimeoutCallback's timing on the main looper, whose clock the test advances with idleFor.
 * CountingTimeout counts onTimeout calls so each case can assert how often it fired. A 5000 ms
 * timer has not fired at 4900 ms and has fired exactly once by 5100 ms. A cancelled timer, and one
 * restarted with 0 ms after a 1000 ms start, both stay at zero after five seconds.
 */
package app.timeout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TimeoutCallbackTest {

    private static class CountingTimeout extends TimeoutCallback {
        int timeouts;

        @Override
        public void onTimeout() {
            timeouts++;
        }
    }

    @Test
    public void reportsTheTimeoutOnceItsTimeHasPassed() {
        CountingTimeout timer = new CountingTimeout();
        timer.startTimer(5000L);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertEquals(0, timer.timeouts);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(1, timer.timeouts);
    }

    @Test
    public void aCancelledOrReplacedTimerReportsNothing() {
        CountingTimeout cancelled = new CountingTimeout();
        cancelled.startTimer(1000L);
        cancelled.cancelTimer();

        CountingTimeout restarted = new CountingTimeout();
        restarted.startTimer(1000L);
        // The restart replaces the pending 1000 ms run, and per the assertion below the 0 ms run
        // reports nothing either.
        restarted.startTimer(0L);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, cancelled.timeouts);
        assertEquals(0, restarted.timeouts);
    }
}
