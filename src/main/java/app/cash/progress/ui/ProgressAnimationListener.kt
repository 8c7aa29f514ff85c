/*
 * On each animation frame, pushes the animated value into mProgress and moves percentText so it
 * stays centered on the progress tip across both bars.
 */
package app.cash.progress.ui

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import com.mc.cpyr.lib_common.widgets.CashProgressLayout

/**
 * gold cash 计量条进度条整个更新，文案跟随更新
 */
class ProgressAnimationListener(val progressLayout: CashProgressLayout) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(updateAnim: ValueAnimator) {
        with(progressLayout) {
            // The animator must produce Int values, or this cast throws.
            val progress = updateAnim.animatedValue as Int
            mProgress.updateProgress(progress)
            val listLocation = intArrayOf(0, 0)
            with(binding) {
                progressBar.getLocationInWindow(listLocation)
                // 进度 30 以内落在第一段进度条上，超出部分落在尾段进度条上
                val increaseWidth = if (progress <= 30) {
                    (progressBar.width / progressBar.max.toFloat() * progress).toInt()
                } else {
                    // 阶段的整个宽度
                    // + 当前阶段进度的宽度
                    progressBar.width + (progressBarTail.width / progressBarTail.max.toFloat() * (progress - 30)).toInt()
                }
                // Example: with progress 50, a progressBar width of 300, a tail width of 200 and a
                // tail max of 70, the tip sits 300 + 57 = 357 px past the bar's window x.
                val space = listLocation[0] + increaseWidth
                // 设置文案位置，跟随进度移动而移动
                val percentTextHalfWidth = percentText.width / 2
                // Subtracting half the text width centers the label on the tip.
                val newSpace = space - percentTextHalfWidth
                val percentLayoutParams = percentText.layoutParams
                // The margin is applied only for ConstraintLayout params. Reassigning them makes
                // the view lay out again.
                if (percentLayoutParams != null && percentLayoutParams is ConstraintLayout.LayoutParams) {
                    percentLayoutParams.marginStart = newSpace
                    percentText.layoutParams = percentLayoutParams
                }
            }
        }
    }
}
