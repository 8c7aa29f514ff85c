/*
 * Animates snapshots of a tapped view flying to a target panel. animateSharedElements measures the
 * source, the destination and the container in window coordinates and converts them to
 * container-relative Bounds. For each element it adds an ImageView copy to the container at the
 * start bounds. It then drives that copy with a FractionAnimator and a CompositionLoadAction, with
 * staggered start times. applyInterpolatedBounds places any view linearly between two Bounds for a
 * given fraction.
 */
package app.gold.lottery.animation

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.gold.lottery.animation.driver.FractionAnimator
import app.platform.core.context.support.ext.findAnimationHost
import app.util.bytes.codec.decode.ByteValueDecoder
import core.common.strings.decode.StringDecoderUtil

/**
 * Simple manager for animating shared elements from one view to another.
 * The transition moves a snapshot of the source view to the bounds of
 * the destination view by manually interpolating its bounds.
 */
object SharedElementTransition {
    init {
        // 类加载时执行一次解码，结果不保留
        StringDecoderUtil.decode(byteArrayOf(), 204)
    }

    /**
     * Checked before ImageView when the snapshot is built, so any source view can supply its own
     * image.
     */
    interface DrawableProvider { fun getDrawable(): Drawable? }

    /**
     * left and top are relative to the container's window position; width and height are in
     * pixels; all four are mutable.
     */
    data class Bounds(
        var left: Int,
        var top: Int,
        var width: Int,
        var height: Int
    )

    /**
     * Only update must be implemented; the start and end callbacks default to no-ops.
     */
    interface TransitionListener {
        fun update(fraction: Float)
        fun onAnimationStart(animation: Animator) {}
        fun onAnimationEnd(animation: Animator) {}
    }

    /**
     * Interpolates each field linearly: start.left 100, end.left 300 and fraction 0.25 give x 150;
     * widths 40 to 81 at 0.5 give 60.5, truncated to 60. Reassigning layoutParams makes the size
     * change take effect.
     */
    fun applyInterpolatedBounds(target: View, start: Bounds, end: Bounds, fraction: Float) {
        target.x = start.left + (end.left - start.left) * fraction
        target.y = start.top + (end.top - start.top) * fraction
        val lp = target.layoutParams
        lp.width = (start.width + (end.width - start.width) * fraction).toInt()
        lp.height = (start.height + (end.height - start.height) * fraction).toInt()
        target.layoutParams = lp
    }

    /**
     * 为每个元素创建快照，按 200ms 间隔依次播放从 clickView 到 drawPanel 的动画。
     */
    fun animateSharedElements(
        container: ViewGroup?,
        clickView: View?,
        drawPanel: View,
        number: Int,
        listener: TransitionListener
    ) {
        // A zero or negative count logs a warning and returns before any view is touched.
        if (number <= 0) {
            Log.w(ByteValueDecoder.decode(byteArrayOf(), 209), StringDecoderUtil.decode(byteArrayOf(), 128) + number)
            return
        }
        // Every element starts from the same clickView bounds and ends at the same drawPanel
        // bounds; only the start delay differs, so element 3 starts at 600 ms and finishes at 1400
        // ms.
        for (index in 0 until number) {
            val currentIndex = index
            val l = listener.takeIf { index == 0 } // 注入只对第一个生效
            // 每个间隔 200ms，实现阶梯式延迟
            val intervalMs = 200L * currentIndex
            // The null check sits inside the loop, so a missing container or clickView logs the
            // warning once per element and adds no snapshot.
            if (container == null || clickView == null) {
                Log.w(
                    ByteValueDecoder.decode(byteArrayOf(), 50),
                    ByteValueDecoder.decode(byteArrayOf(), 88) + container +
                        ByteValueDecoder.decode(byteArrayOf(), 92) + clickView +
                        ByteValueDecoder.decode(byteArrayOf(), 80) + drawPanel
                )
                continue
            }
            if (intervalMs < 0L) {
                Log.w(ByteValueDecoder.decode(byteArrayOf(), 241), StringDecoderUtil.decode(byteArrayOf(), 93) + intervalMs)
                continue
            }
            // Converts window coordinates to container-relative ones: a container at (0, 200) and
            // a clickView at (50, 400) give a start left of 50 and a top of 200. These match the x
            // and y the snapshot gets inside the container.
            val containerScreen = IntArray(2).apply { container.getLocationInWindow(this) }
            val startScreen = IntArray(2).apply { clickView.getLocationInWindow(this) }
            val endScreen = IntArray(2).apply { drawPanel.getLocationInWindow(this) }
            val startBounds = SharedElementTransition.Bounds(
                startScreen[0] - containerScreen[0],
                startScreen[1] - containerScreen[1],
                clickView.width,
                clickView.height
            )
            val endBounds = SharedElementTransition.Bounds(
                endScreen[0] - containerScreen[0],
                endScreen[1] - containerScreen[1],
                drawPanel.width,
                drawPanel.height
            )
            // 创建快照用于转场动画
            val snapshot = ImageView(container.context).apply {
                // Takes the image from a DrawableProvider first, then from an ImageView's
                // drawable, and otherwise copies the source view's background as the snapshot's
                // background.
                if (clickView is DrawableProvider) setImageDrawable(clickView.getDrawable()) else if (clickView is ImageView) setImageDrawable(clickView.drawable) else background = clickView.background
                x = startBounds.left.toFloat(); y = startBounds.top.toFloat()
                container.addView(this, ViewGroup.LayoutParams(startBounds.width, startBounds.height))
            }
            // Looks up the host from clickView's context; when it is null, no animator starts for
            // this element and the snapshot stays at its start bounds.
            val adLog = clickView.context.findAnimationHost()
            if (adLog != null) {
                // 延迟 intervalMs 后开始，持续 800ms，进度从 0 到 1
                FractionAnimator(adLog, CompositionLoadAction(adLog  ,  l ,  snapshot ,  startBounds, endBounds ,container, intervalMs ))
                    .start(intervalMs, 800L, AccelerateDecelerateInterpolator(), 0f, 1f)
            }
        }
    }

}
