/*
 * When a transition ends, the illustration image is hidden, and if sound is enabled the sound
 * button is clicked in code. Start and progress callbacks do nothing.
 */
package app.phrase.ui.lottie

import android.animation.Animator
import android.view.View
import app.gold.lottery.animation.TransitionListener

class FadeOutEndListener(
    private val host: HomeFragment,
) : TransitionListener {

    override fun onAnimationEnd(animation: Animator?) {
        // INVISIBLE keeps the image's space in the layout, so the views around it do not shift.
        host.binding.illustration.imageView.visibility = View.INVISIBLE
        if (host.soundEnabled) {
            host.binding.illustration.soundButton.performClick()
        }
    }

    override fun onAnimationStart(animation: Animator?) = Unit

    override fun update(progress: Float) = Unit
}
