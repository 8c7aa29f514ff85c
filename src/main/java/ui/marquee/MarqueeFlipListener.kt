/*
 * Drives the marquee's message rotation from its in-animation. Each finished animation advances to
 * the next message and attaches its view, and autoStart is toggled at every start and end.
 */
package ui.marquee

import android.view.View
import android.view.animation.Animation
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

class MarqueeFlipListener<T>(val marqueeView: MarqueeView<T>) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        if (marqueeView.autoStart) {
            animation.cancel()
        }
        marqueeView.autoStart = true
    }

    override fun onAnimationEnd(animation: Animation) {
        // The index is incremented first and then wrapped: with 3 messages, index 2 becomes 3 and
        // is reset to 0.
        if (++marqueeView.messageIndex >= marqueeView.messages.size) {
            marqueeView.messageIndex = 0
        }
        val view: View = marqueeView.obtainItemView(marqueeView.messages[marqueeView.messageIndex])
        // addView throws for a child that already has a parent, so a reused item view is added
        // only while it is detached.
        if (view.parent == null) {
            marqueeView.addView(view)
        }
        marqueeView.autoStart = false
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
