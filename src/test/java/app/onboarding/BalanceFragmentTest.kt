/*
 * Hosts BalanceFragment in a bare FragmentActivity with a SceneArgs in its arguments, and checks
 * that the page finishes its activity when the scene has no link or when its animation fails to
 * load. open commits the fragment synchronously and then drains the main looper, so work the
 * fragment posts while starting has run before any assertion.
 */
package app.onboarding

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import androidx.fragment.app.FragmentActivity
import app.model.SceneArgs
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import runtime.strings.StringDecoder
import java.net.ServerSocket
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BalanceFragmentTest {

    private fun open(args: SceneArgs): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = BalanceFragment()
        // The argument key comes from StringDecoder, and the fragment must read its SceneArgs
        // under that same key.
        page.arguments = Bundle().apply { putParcelable(StringDecoder.decode(byteArrayOf(), 27), args) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun aSceneWithoutALinkClosesAtOnce() {
        assertTrue(open(SceneArgs("", "")).isFinishing)
    }

    @Test
    fun anAnimationThatFailsToLoadClosesThePage() {
        // a local page that answers late with no animation: the load fails after the page has set its failure listener
        val server = ServerSocket(0)
        thread {
            server.accept().use {
                Thread.sleep(500)
                // The body is the three bytes {x}, matching Content-Length 3, and it is not valid
                // JSON, so parsing the animation fails.
                it.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: 3\r\nConnection: close\r\n\r\n{x}".toByteArray())
            }
        }
        val activity = open(SceneArgs("http://127.0.0.1:${server.localPort}/scene.json", ""))
        // the animation loads in the background; its failure listener closes the page
        val end = SystemClock.uptimeMillis() + 20_000
        // Polls for up to 20 seconds, idling the main looper each round so that a failure posted
        // from the background can be delivered; if the deadline passes first, the assertion below
        // fails.
        while (!activity.isFinishing && SystemClock.uptimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Closing the socket unblocks accept in the server thread if no request ever arrived.
        server.close()
        assertTrue(activity.isFinishing)
    }
}
