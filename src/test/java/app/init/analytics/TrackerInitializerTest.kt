/*
 * Starts the app's initializers through InitializationProvider and reads back what the report
 * logger writes under the tag held in loggerTag. logged() returns the message texts for that tag
 * in order. Each test calls ShadowLog.reset after startup, so logging done during start is not
 * counted.
 */
package app.init.analytics

import androidx.startup.InitializationProvider
import app.report.device.ReportLogger
import app.startup2.EventBroadcaster
import decode.strings.util.StringDecoderUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class TrackerInitializerTest {

    private val loggerTag = StringDecoderUtil.StringDecoder.decryptString1(byteArrayOf(), 206)

    private fun logged() = ShadowLog.getLogsForTag(loggerTag).map { it.msg }

    @Test
    fun eventsTrackedAfterStartReachTheReportLogger() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "android.mzctswc.yxectsapple.androidx-startup")
        ShadowLog.reset()

        EventBroadcaster.trackEvent("app_open")
        EventBroadcaster.send("share", mapOf("to" to "friends"))

        val messages = logged()
        assertEquals(2, messages.size)
        assertEquals(StringDecoderUtil.StringDecoder.decryptString1(byteArrayOf(), 96) + "app_open", messages[0])
        // The second message is checked only for the event name and for ending with the attribute
        // map's text form.
        assertEquals(true, messages[1].contains("share") && messages[1].endsWith("{to=friends}]"))
    }

    @Test
    fun aSecondSinkOfTheSameClassIsRefused() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "android.mzctswc.yxectsapple.androidx-startup")
        // A second logger of the same class is added, yet one event still gives a single log line,
        // so the broadcaster keeps one listener per class.
        EventBroadcaster.addListener(ReportLogger())
        ShadowLog.reset()

        EventBroadcaster.trackEvent("once")

        assertEquals(1, logged().size)
    }
}
