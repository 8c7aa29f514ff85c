// Stand-in for the hedgehog RatingBar view (com.hedgehog.ratingbar.RatingBar), which no registry serves.
// A row of five stars; `star` is the number drawn filled.
package com.hedgehog.ratingbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class RatingBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Five stars are fixed here and no XML attribute is read, while the hedgehog RatingBar takes
     * its star count, star size and star images from its own attributes; these stars are drawn
     * paths, not images.
     */
    private val starCount = 5
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.rgb(0xFF, 0xB3, 0x00)
    }
    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.rgb(0xDD, 0xDD, 0xDD)
    }
    private val path = Path()

    var star: Int = 0
        set(value) {
            field = value.coerceIn(0, starCount)
            invalidate()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = (16 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(
            resolveSize(size * starCount + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(size + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val w = (width - paddingLeft - paddingRight).toFloat() / starCount
        val h = (height - paddingTop - paddingBottom).toFloat()
        val radius = min(w, h) / 2f * 0.9f
        for (i in 0 until starCount) {
            val cx = paddingLeft + w * i + w / 2f
            val cy = paddingTop + h / 2f
            path.reset()
            for (p in 0 until 10) {
                val r = if (p % 2 == 0) radius else radius * 0.4f
                val angle = Math.toRadians(-90.0 + p * 36.0)
                val x = cx + (r * cos(angle)).toFloat()
                val y = cy + (r * sin(angle)).toFloat()
                if (p == 0) path.moveTo(x, y) else path.lineTo(x, y)
            }
            path.close()
            canvas.drawPath(path, if (i < star) fillPaint else emptyPaint)
        }
    }
}
