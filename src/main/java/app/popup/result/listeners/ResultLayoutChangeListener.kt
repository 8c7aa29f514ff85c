/*
 * Waits for the first layout pass of a view. If the fragment is still visible at that point, it
 * builds the scene view inside the binding's scene layout, with its skip button and a 130 dp
 * footer, and stores it on the fragment.
 */
package app.popup.result.listeners

import android.view.View
import app.popup.main.databinding.SceneLayoutBinding

class ResultLayoutChangeListener(
    @JvmField val fragment: ScenesPreFragment,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Removing itself first makes this listener run once, so later layout changes do not build
        // another scene view.
        v.removeOnLayoutChangeListener(this)
        if (fragment.isVisible) {
            with(fragment) {
                sceneView = sceneHelperLazy.value.createSceneView(
                    sceneParent = (binding() as SceneLayoutBinding).sceneLayout,
                    skipButton = (binding() as SceneLayoutBinding).skipButton,
                    footerHeightDp = 130f
                )
            }
        }
    }
}
