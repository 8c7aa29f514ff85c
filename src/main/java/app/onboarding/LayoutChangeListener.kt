/*
 * Builds the scene animation for a BalanceFragment once its view is laid out, passing the
 * binding's content and animation views plus pixel offsets to the fragment's lazily obtained
 * animator and storing the result as the fragment's contentView.
 */
package app.onboarding

import android.view.View
import app.databinding.NfFragmentScenesAminBinding
import common.lib.base.display.DisplayUtils

public class LayoutChangeListener(@JvmField val fragment: BalanceFragment) : View.OnLayoutChangeListener {
    // Runs once after the first layout pass and builds the scene animation.
    public override fun onLayoutChange(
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
        // The listener is removed before the visibility check, so a fragment that is hidden at
        // this point never gets the animation on later layouts.
        view.removeOnLayoutChangeListener(this)
        if (this.fragment.isVisible()) {
            val balance = this.fragment
            val createAnimator = this.fragment.repositoryLazy.value
            val constraintLayout = (this.fragment.binding() as NfFragmentScenesAminBinding).contentLayout
            val animationView = (this.fragment.binding() as NfFragmentScenesAminBinding).animationView
            val requireActivity = this.fragment.requireActivity()
            // Offsets are given in dp and converted to pixels for the current activity's screen
            // density.
            val startOffset = DisplayUtils.dpToPx(requireActivity, -10)
            val requireActivity2 = this.fragment.requireActivity()
            balance.contentView = createAnimator.animate(
                constraintLayout,
                animationView,
                startOffset,
                DisplayUtils.dpToPx(requireActivity2, 150),
                130.0f
            )
        }
    }
}
