/*
 * Window positions are taken for the container, the source and the target. The container's
 * position is subtracted from the other two, so the coins' x and y are in container coordinates.
 * For example, with the container at (0,100), the source at (50,400) and the target at (300,150),
 * a coin goes from (50,300) to (300,50), passing (175,175) at fraction 0.5. Each coin is a new
 * ImageView that copies the source's drawable and size. It is added to the container, moved by its
 * own animator and removed when that animator ends. With a count of 0 or less, no coin is added
 * and onEnd is never called.
 */
package app.lottery.reward.common.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

/**
 * Flies [count] copies of a coin image from one view to another inside [container], 200 ms apart, 800 ms each;
 * [onEnd] runs when the last one has arrived (and been removed).
 */
object CoinFlyAnimator {

    fun fly(container: ViewGroup, from: AppCompatImageView, to: View, count: Int, onEnd: () -> Unit) {
        val origin = IntArray(2).also { container.getLocationInWindow(it) }
        val start = IntArray(2).also { from.getLocationInWindow(it) }
        val end = IntArray(2).also { to.getLocationInWindow(it) }
        val startX = (start[0] - origin[0]).toFloat()
        val startY = (start[1] - origin[1]).toFloat()
        val endX = (end[0] - origin[0]).toFloat()
        val endY = (end[1] - origin[1]).toFloat()
        for (index in 0 until count) {
            val coin = ImageView(container.context)
            coin.setImageDrawable(from.drawable)
            coin.x = startX
            coin.y = startY
            // Uses the source's current laid-out size, so the source must already be measured for
            // the coins to be visible.
            container.addView(coin, ViewGroup.LayoutParams(from.width, from.height))
            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.duration = 800L
            // Staggers the coins. The coin at index 2 starts at 400 ms and lands at 1200 ms.
            animator.startDelay = 200L * index
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.addUpdateListener {
                val fraction = it.animatedValue as Float
                coin.x = startX + (endX - startX) * fraction
                coin.y = startY + (endY - startY) * fraction
            }
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // onAnimationEnd also runs when an animator is cancelled, so a cancelled coin
                    // is still removed.
                    container.removeView(coin)
                    // Only the last-started coin calls onEnd. All coins share one duration, so it
                    // is also the last to land, at 200*(count-1)+800 ms, e.g. 1400 ms for 4 coins.
                    if (index == count - 1) {
                        onEnd()
                    }
                }
            })
            animator.start()
        }
    }
}
