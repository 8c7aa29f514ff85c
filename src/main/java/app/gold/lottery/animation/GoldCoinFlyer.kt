/*
 * Animates coin icons flying from one view to another inside a container. The public flyCoins
 * starts one coin per unit of amount, each with a start delay 200 ms later than the one before.
 * The private overload reads all three views' window positions and turns them into bounds relative
 * to the container. It adds an ImageView at the start spot and runs an 800 ms ValueAnimator from 0
 * to 1, with an update listener built from the icon and both bounds and an end listener given the
 * container and the icon. Positions and sizes are read when the call runs, not when a delayed coin
 * starts.
 */
package app.gold.lottery.animation

import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.common.text.codec.bytes.ByteValueDecoder
import app.gold.lottery.Drawables
import app.gold.lottery.animation.SharedElementTransition.GoldAnimationListener
import app.gold.lottery.animation.SharedElementTransition.Bounds as RectF
import shared.strings.codec.StringDecoderUtil

object GoldCoinFlyer {

    init {
        // 初始化时解码字符串，结果未使用
        StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 253)
    }

    /**
     * 金币飞行动画
     * 
     * @param container 动画容器
     * @param fromView 起始 View
     * @param toView 目标 View
     * @param amount 金币数量
     * @param listener 动画监听器（当前未使用）
     */
    fun flyCoins(
        container: ViewGroup?,
        fromView: View?,
        toView: View,
        amount: Int,
        listener: GoldAnimationListener?
    ) {
        // A zero or negative amount logs a warning and adds no views. For example, amount 3 starts
        // coins at 0, 200 and 400 ms, so the last one lands at 1200 ms.
        if (amount <= 0) {
            Log.w(StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 77), ByteValueDecoder.decode(byteArrayOf(), 161) + amount)
            return
        }

        for (i in 0 until amount) {
            // 错开动画时间，每个金币间隔 200ms
            val delay = i * 200L
            flyCoins(container, fromView, toView, delay)
        }
    }
    private fun flyCoins(
        container: ViewGroup?,
        fromView: View?,
        toView: View,
        delay: Long,
    ) {
        // A null container or start view skips only this coin. The loop in the public overload
        // keeps going, so each coin logs its own warning.
        if (container == null || fromView == null) {
            Log.w(
                ByteValueDecoder.decode(byteArrayOf(), 184),
                StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 212) + container + ByteValueDecoder.decode(byteArrayOf(), 145) + fromView + StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 229) + toView
            )
            return
        }
        if (delay < 0) {
            Log.w(ByteValueDecoder.decode(byteArrayOf(), 53), StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 120) + delay)
            return
        }

        // 获取容器在窗口中的位置
        val containerLocation = IntArray(2)
        // Subtracting the container's window position from each view's gives coordinates in the
        // container's own space. For example, a view at window x 300 inside a container at window
        // x 100 gets left 200.
        container.getLocationInWindow(containerLocation)

        // 获取起始 View 在窗口中的位置
        val fromLocation = IntArray(2)
        fromView.getLocationInWindow(fromLocation)

        // 获取目标 View 在窗口中的顶点位置
        val toLocation = IntArray(2)
        toView.getLocationInWindow(toLocation)

        // 创建起始位置（相对于容器，左上角）
        val fromRect = RectF(
            fromLocation[0] - containerLocation[0],
            fromLocation[1] - containerLocation[1],
            fromView.width,
            fromView.height,
            )

        // 创建目标位置（相对于容器，左上角）
        val toRect = RectF(
            toLocation[0] - containerLocation[0],
            toLocation[1] - containerLocation[1],
            toView.width,
            toView.height
        )

        // 创建金币图标
        val coinIcon = ImageView(container.context)

        // 设置金币图标属性
        coinIcon.setImageResource(Drawables.libcommon_lottery_dial_gold_icon)

        // 设置初始大小和位置（左上角坐标）
        coinIcon.x = fromRect.left.toFloat()
        coinIcon.y = fromRect.top.toFloat()

        // 添加到容器
        container.addView(
            coinIcon, ViewGroup.LayoutParams(
                fromRect.width, fromRect.height
            )
        )

        // 创建动画
         ValueAnimator.ofFloat(0F,1F).apply {
            duration = 800L
             repeatCount = 0
             interpolator = AccelerateDecelerateInterpolator()
             // The icon is added before the animator starts, so during the start delay it stays
             // visible at the start position.
             startDelay = delay
             addUpdateListener ( PositionUpdateListener(
                 null,
                 coinIcon,
                 fromRect,
                 toRect
             ) )
             addListener(
                 ViewRemovingAnimatorListener(container, coinIcon,
                     null, this@apply,
                     null)
             )
            
        }.start()
    }
}
