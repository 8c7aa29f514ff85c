/*
 * Shows the action button's tip after the button's next layout, and only if the fragment is
 * visible at that moment.
 */
package app.scenes.ui

import android.view.View

class LayoutChangeListener(val fragment: SceneFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removed first, so each registration starts the tip at most once.
        v.removeOnLayoutChangeListener(this)
        if (fragment.isVisible()) {
            fragment.tipView =
                fragment.tipHelper.animate(fragment.binding.clContent, fragment.binding.btnAction, offsetY = 130.0f)
        }
    }

}
