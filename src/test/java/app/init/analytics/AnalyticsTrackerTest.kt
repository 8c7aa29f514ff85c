/*
 * Runs androidx.startup's InitializationProvider so the app's initializers register their
 * listeners, then sends two events through EventBroadcaster and checks what AnalyticsAgent
 * receives. Each event carries the device brand and a user agent under keys taken from
 * ByteDecoder, plus its own attributes. tearDown resets the shared static state this leaves
 * behind: it empties EventBroadcaster's private listener list, sets the user agent cache timestamp
 * to 0, and removes the path replacer from ARouter's providersIndex.
 */
package app.init.analytics

import android.os.Build
import androidx.startup.InitializationProvider
import app.report.device.DeviceInfo
import app.sdk.stats.AnalyticsAgent
import app.startup2.EventBroadcaster
import com.alibaba.android.arouter.facade.service.PathReplaceService
import decode.strings.util.StringDecoderUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import text.codec.bytes.core.ByteDecoder
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class AnalyticsTrackerTest {

    @After
    fun tearDown() {
        val listeners = EventBroadcaster::class.java.getDeclaredField("listeners")
        listeners.isAccessible = true
        (listeners.get(null) as CopyOnWriteArrayList<*>).clear()
        DeviceInfo.userAgentCache.timestamp = 0L
        val index = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("providersIndex")
        index.isAccessible = true
        (index.get(null) as MutableMap<*, *>).remove(PathReplaceService::class.java.name)
    }

    @Test
    fun eventsTrackedAfterStartReachTheAnalyticsAgentWithTheDeviceHeaders() {
        // Setting up the provider runs its onCreate, which is where androidx.startup runs the
        // initializers named in the manifest.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "android.mzctswc.yxectsapple.androidx-startup")
        // the launcher provider's route is a hidden string: the host leads it to a missing route, so none is found
        host.HiddenRoutes.install()
        // Clearing the agent's list first means only this test's two events are counted.
        AnalyticsAgent.getInstance().events.clear()

        EventBroadcaster.trackEvent("x")
        EventBroadcaster.send("share", mapOf("to" to "friends"))

        val events = AnalyticsAgent.getInstance().events
        // The agent keeps events in the order they were sent.
        assertEquals(listOf("x", "share"), events.map { it.name })
        val brandKey = ByteDecoder.decrypt(byteArrayOf(), 120)
        assertEquals(Build.BRAND, events[0].attributes[brandKey])
        assertEquals(Build.BRAND, events[1].attributes[brandKey])
        assertEquals("friends", events[1].attributes["to"])
        // no launcher provider: the user agent is the one for that case
        assertEquals(StringDecoderUtil.StringDecoder.decryptString1(byteArrayOf(), 175),
            events[0].attributes[ByteDecoder.decrypt(byteArrayOf(), 119)])
    }
}
