package app.view.widget.shape.round.drawable.corner

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

/** A rectangle with rounded corners of [radius], filled with [shader] or else [color]. */
class CornerDrawable(shader: Shader?, color: Int) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).also { it.color = color; it.shader = shader }
    var radius = 0f

    override fun draw(canvas: Canvas) = canvas.drawRoundRect(RectF(bounds), radius, radius, paint)

    override fun setAlpha(alpha: Int) { paint.alpha = alpha }

    override fun setColorFilter(colorFilter: ColorFilter?) { paint.colorFilter = colorFilter }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
