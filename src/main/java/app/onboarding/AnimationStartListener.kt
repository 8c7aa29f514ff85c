/*
 * Listener that reports one Analytics event, with a key decoded from bytes, each time the
 * animation starts; the cancel, end and repeat callbacks do nothing.
 */
package app.onboarding

import android.animation.Animator
import app.analytics.Analytics
import core.text.StringDecoderUtil

public class AnimationStartListener : Animator.AnimatorListener {
    public override fun onAnimationStart(animator: Animator) {
        Analytics
            .getInstance().report(StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 208))
    }

    public override fun onAnimationCancel(animator: Animator) {}
    public override fun onAnimationEnd(animator: Animator) {}
    public override fun onAnimationRepeat(animator: Animator) {}
}
