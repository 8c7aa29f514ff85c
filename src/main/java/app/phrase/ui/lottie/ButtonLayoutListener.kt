/*
 * Waits for a single layout pass on the observed view, then shows the scratch overlay inside the
 * illustration container, anchored to the sound button at a horizontal position taken from the
 * button's width.
 */
package app.phrase.ui.lottie

import android.view.View
import base.lib.common.ext.CommonExt

class ButtonLayoutListener(
    private val owner: HomeFragment,
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Unregistering first means the overlay is shown once only, even though later layouts
        // would call back again.
        view.removeOnLayoutChangeListener(this)
        // This is half the button width minus the 40dp conversion. For example, a 200px button
        // with a conversion result of 80 gives 20.
        val pos =
            owner.binding.illustration.soundButton.width / 2 - CommonExt.dpToPx(owner.requireActivity(), 40)
        val spacing = CommonExt.dpToPx(owner.requireActivity(), 10)
        val overlay by owner.scratchStateLazy
        overlay.show(
            owner.binding.illustration.container,
            owner.binding.illustration.soundButton,
            pos,
            spacing
        )
    }
}
