/*
 * Resets a MarqueeView and starts it over. It clears the existing views and animations and shows
 * the first message. Only when there is more than one message does it load the in and out
 * animations and start flipping. The in-animation then gets a MarqueeFlipListener, which advances
 * the messages.
 */
package ui.marquee

import android.view.animation.AnimationUtils
import androidx.annotation.AnimRes
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

class MarqueeStartTask<T>(
    val marqueeView: MarqueeView<T>,
    @field:AnimRes @param:AnimRes val inAnimResId: Int,
    @field:AnimRes @param:AnimRes val outAnimResId: Int
) : Runnable {
    override fun run() {
        marqueeView.removeAllViews()
        marqueeView.clearAnimation()
        // A null or empty message list is rejected with an exception before any index is read.
        if (marqueeView.messages == null || marqueeView.messages.isEmpty()) {
            throw RuntimeException(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 194))
        }
        marqueeView.messageIndex = 0
        marqueeView.addView(marqueeView.obtainItemView(marqueeView.messages[0]))
        // A single message stays static: no animations are loaded and flipping never starts.
        if (marqueeView.messages.size > 1) {
            val inAnim = AnimationUtils.loadAnimation(marqueeView.context, inAnimResId)
            // The configured duration overrides the one in the animation resource only when
            // hasAnimDuration is set.
            if (marqueeView.hasAnimDuration) {
                inAnim.duration = marqueeView.animDuration.toLong()
            }
            marqueeView.inAnimation = inAnim
            val outAnim = AnimationUtils.loadAnimation(marqueeView.context, outAnimResId)
            if (marqueeView.hasAnimDuration) {
                outAnim.duration = marqueeView.animDuration.toLong()
            }
            marqueeView.outAnimation = outAnim
            marqueeView.startFlipping()
        }
        if (marqueeView.inAnimation != null) {
            marqueeView.inAnimation.setAnimationListener(MarqueeFlipListener(marqueeView))
        }
    }

}
