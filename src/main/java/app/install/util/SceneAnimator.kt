package app.install.util

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.gold.lottery.animation.LottieOverlay

/**
 * The finger tip a scene page points at its button with: a looping animation laid over the button ([showOverlay]),
 * taken away with the page's views ([hideOverlay]).
 */
class SceneAnimator(imageFolder: String, animationFile: String, repeat: Boolean, val page: Fragment) {

    private val overlay = LottieOverlay(imageFolder, animationFile, repeat)

    fun showOverlay(container: ViewGroup, target: View, animationSize: Float): View =
        overlay.show(container, target, sizeDp = animationSize)

    fun hideOverlay(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }

    /** The same tip as the useless-APK page asks for it: lowered by [offsetY] under the button's middle. */
    fun animate(container: ViewGroup, target: View, offsetY: Float): View =
        overlay.show(container, target, offsetY = offsetY.toInt())

    fun release(view: View?) = hideOverlay(view)
}
