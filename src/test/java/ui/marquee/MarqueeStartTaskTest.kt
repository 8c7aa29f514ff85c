/*
 * Tests MarqueeStartTask and MarqueeFlipListener on a MarqueeView of strings. start runs the task
 * with the library's bottom-in and top-out animations. With two or more messages the view flips
 * and its first child shows the first message; with one message it keeps a single child and does
 * not flip; with none the task throws. The listener's onAnimationEnd is called by hand in place of
 * finished slides.
 */
package ui.marquee

import android.widget.TextView
import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MarqueeStartTaskTest {

    private fun marquee(vararg messages: String) = MarqueeView<String>(RuntimeEnvironment.getApplication()).apply {
        setMessages(messages.toMutableList())
    }

    private fun start(view: MarqueeView<String>) =
        MarqueeStartTask(view, R.anim.libcommon_anim_bottom_in, R.anim.libcommon_anim_top_out).run()

    @Test
    fun showsTheFirstMessageAndFlipsToTheNextAfterEachSlide() {
        val view = marquee("first", "second")

        start(view)
        assertEquals("first", (view.getChildAt(0) as TextView).text.toString())
        assertTrue(view.isFlipping)

        // Each finished slide brings in the next message, back to the first after the last
        val listener = MarqueeFlipListener(view)
        // After the first slide ends, child 1 shows "second".
        listener.onAnimationEnd(view.inAnimation)
        assertEquals("second", (view.getChildAt(1) as TextView).text.toString())
        // showNext moves on, so the next slide end adds child 2, which wraps back to "first" after
        // the last message.
        view.showNext()
        listener.onAnimationEnd(view.inAnimation)
        assertEquals("first", (view.getChildAt(2) as TextView).text.toString())
    }

    @Test
    fun aSingleMessageStaysWithoutFlipping() {
        val view = marquee("only")

        start(view)

        assertEquals(1, view.childCount)
        assertFalse(view.isFlipping)
    }

    @Test(expected = RuntimeException::class)
    fun startingWithoutMessagesFails() {
        start(marquee())
    }
}
