/*
 * Waits until the gift dialog's button has a measured width, then asks the fragment's view model
 * to show content in the container, anchored to that button.
 */
package app.award.dialog

import android.view.View
import common.ui.util.screen.dpToPx

class ButtonLayoutListener(private val fragment: GiftBigDialogFragment) : View.OnLayoutChangeListener {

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
        // The listener removes itself first, so the show call runs only on the first layout
        // change.
        view.removeOnLayoutChangeListener(this)
        // The offset is half the button width minus 40dp. For example, a 200px button at density 2
        // gives 100 - 80 = 20px.
        val xOffset = fragment.binding.button.width / 2 - fragment.requireActivity().dpToPx(40)

        fragment.lazyViewModel.value.show(
                container = fragment.binding.container,
                dependentView = fragment.binding.button,
                xOffset = xOffset,
                marginTop = fragment.requireActivity().dpToPx(10),
        )
    }
}
