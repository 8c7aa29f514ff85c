/*
 * Moves an ImageView in a straight line on each animation frame, interpolating its x and y between
 * two Bounds and forwarding the progress to an optional listener first.
 */
package app.gold.lottery.animation

import android.animation.ValueAnimator
import android.widget.ImageView
import app.gold.lottery.animation.FlyAnimation.Bounds
import app.gold.lottery.animation.FlyAnimation.TransitionListener

class PositionUpdateListener(
    val updateCallback: TransitionListener?,
    val view: ImageView,
    val startPoint: Bounds,
    val endPoint: Bounds
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Float values. For example, progress 0.5 with left going from 0
        // to 100 places x at 50.
        val progress = animation.animatedValue as Float
        updateCallback?.update(progress)
        view.x =
            startPoint.left + (endPoint.left - startPoint.left) * progress
        view.y =
            startPoint.top + (endPoint.top - startPoint.top) * progress
    }
}
