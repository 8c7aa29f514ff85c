/*
 * Helpers for the award dialogs. formatDecimal truncates rather than rounds, and goes through the
 * float's string form so short values keep their digits: with scale 2, 1.259f becomes 1.25 and
 * 2.5f becomes 2.50, then 2.5. startBreathAnimation pulses a view without end and stops it when
 * its lifecycle owner is destroyed.
 */
package app.award.lib.common.util

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.math.BigDecimal
import java.math.RoundingMode

/** [value] with at most [scale] decimals, trailing zeros dropped. */
fun formatDecimal(value: Float, scale: Int): String =
    BigDecimal(value.toString()).setScale(scale, RoundingMode.DOWN).stripTrailingZeros().toPlainString()

/** Lets [view] pulse until [owner] is destroyed. */
fun startBreathAnimation(view: View, owner: LifecycleOwner) {
    // The keyframes 1, 1.1, 1 on both axes make one pulse per cycle, growing the view by a tenth
    // around its pivot and back.
    val animator = ObjectAnimator.ofPropertyValuesHolder(
        view,
        PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f, 1f),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f, 1f),
    ).apply {
        duration = 1000L
        repeatCount = ValueAnimator.INFINITE
    }
    // Cancelling on destroy is what ends the INFINITE repeat; without it the animator keeps
    // running after the owner is gone.
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = animator.cancel()
    })
    animator.start()
}
