/*
 * Checks that the TimeTicker view model, taken from an activity's ViewModelProvider, publishes the
 * current time as a calendar plus hour, minute and date texts. It also checks that its receiver is
 * registered only while the activity lives. tickerReceivers counts registered receivers by
 * class-name prefix. The test sets ComponentHolder.baseAppComponent before it builds the activity
 * and the view model.
 */
package app.clock

import android.text.format.DateFormat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.framework.base.launch.component.AppComponent
import com.framework.base.launch.config.LaunchConfig
import com.platform.shell.base.entry.app.ComponentHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TimeTickerTest {

    /**
     * Matching on the name prefix also counts nested and anonymous classes such as TimeTicker$1,
     * because their binary names begin with the outer class name.
     */
    private fun tickerReceivers() = shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers
        .count { it.broadcastReceiver.javaClass.name.startsWith(TimeTicker::class.java.name) }

    @Test
    fun clockShowsTheTimeWhileItsScreenLivesAndStopsListeningWhenItCloses() {
        val app = RuntimeEnvironment.getApplication()
        ComponentHolder.baseAppComponent = AppComponent(app, LaunchConfig(mainActivityClassProvider = { FragmentActivity::class.java }))
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()

        val clock = ViewModelProvider(screen.get())[TimeTicker::class.java]

        // the texts are today's time in the clock's formats (hidden patterns: the stand-in's tokens here)
        val now = clock.calendar.value!!
        // The calendar must be under a minute old: a value taken at 10:00:30 passes if this line
        // runs before 10:01:30.
        assertTrue(System.currentTimeMillis() - now.timeInMillis < 60_000)
        val formats = TimeTicker.TimeFormats()
        assertEquals(DateFormat.format(formats.hourFormat, now), clock.hourText.value)
        assertEquals(DateFormat.format(formats.minuteFormat, now), clock.minuteText.value)
        assertEquals(DateFormat.format(formats.dateFormat, now), clock.dateText.value)
        assertEquals(1, tickerReceivers())

        // Destroying the activity also clears its ViewModelStore, and after that the receiver
        // count is expected to fall back to zero.
        screen.pause().stop().destroy()

        assertEquals(0, tickerReceivers())
    }
}
