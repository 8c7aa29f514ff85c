/*
 * Tests NetworkReceiver with a plain Application and a base AppComponent set in ComponentHolder
 * before each test. One test ties the receiver to an activity's lifecycle. It checks that the
 * receiver is registered on create, passes a connectivity broadcast with the retry reason to its
 * listener, and is unregistered on destroy. The other test calls onReceive directly: a different
 * reason is ignored, and a second retry right after the first is not passed on. Messages reach the
 * test through a listener that appends to messages.
 */
package net.syrovel

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.strings.bytes.ByteStringDecoder
import com.framework.base.launch.component.AppComponent
import com.framework.base.launch.config.LaunchConfig
import com.platform.shell.base.entry.app.ComponentHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A plain application with the shell's component, as the app's start leaves it
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkReceiverTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val messages = mutableListOf<String?>()

    @Before
    fun setUp() {
        // Reassigned before each test, so every test starts from a component whose main activity
        // class is FragmentActivity.
        ComponentHolder.baseAppComponent = AppComponent(app, LaunchConfig(mainActivityClassProvider = { FragmentActivity::class.java }))
    }

    /**
     * The reason extra is keyed by ByteStringDecoder entry 150; sending RETRY_REASON under it
     * makes the receiver treat the change as a retry.
     */
    private fun connectivityRetry() = Intent(NetworkReceiver.CONNECTIVITY_ACTION)
        .putExtra(ByteStringDecoder.decode(byteArrayOf(), 150), NetworkReceiver.RETRY_REASON)

    @Test
    fun registersWithItsScreenAndPassesOnConnectivity() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        val receiver = NetworkReceiver("splash", object : NetworkReceiver.Listener {
            override fun onMessage(message: String?) { messages.add(message) }
        })
        // As the splash does: the receiver follows the screen's lifecycle
        receiver.observeLifecycle(controller.get())
        controller.create()
        assertTrue(shadowOf(app).registeredReceivers.any { it.broadcastReceiver === receiver })

        app.sendBroadcast(connectivityRetry())
        shadowOf(Looper.getMainLooper()).idle()
        // The listener receives the text given by ByteStringDecoder entry 106.
        assertEquals(listOf<String?>(ByteStringDecoder.decode(byteArrayOf(), 106)), messages)

        controller.destroy()
        assertFalse(shadowOf(app).registeredReceivers.any { it.broadcastReceiver === receiver })
    }

    @Test
    fun holdsBackASecondMessageWithinHalfASecondAndOtherCauses() {
        val receiver = NetworkReceiver("", object : NetworkReceiver.Listener {
            override fun onMessage(message: String?) { messages.add(message) }
        })
        // a connectivity change with another cause says nothing
        receiver.onReceive(app, Intent(NetworkReceiver.CONNECTIVITY_ACTION).putExtra(ByteStringDecoder.decode(byteArrayOf(), 150), "other"))
        assertEquals(0, messages.size)
        // Two retries back to back fall within half a second, so only the first is passed on: 1
        // message, not 2.
        receiver.onReceive(app, connectivityRetry())
        receiver.onReceive(app, connectivityRetry())
        assertEquals(1, messages.size)
    }
}
