/*
 * Handles a click the same way as PrimaryClickListener: it runs handleStep on the scene view
 * model, then dismisses with the host activity.
 */
package app.popup.ui

import android.view.View

class SecondaryClickListener(
    val fragment: SceneFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        with(fragment) {
            sceneViewModel.handleStep()
            sceneViewModel.dismiss(requireActivity())
        }
    }
}
