/*
 * Scales its first child from a fixed content size to fit the available width, but only when mode
 * is 4 and both content sizes are positive; otherwise both passes behave as a plain FrameLayout.
 * onMeasure keeps the requested width, works out scale from that width minus horizontal padding,
 * and sets the height to the scaled content height plus vertical padding. The child itself is
 * measured at the unscaled content size. onLayout then places the child at that unscaled size,
 * centred on the padded area, and applies the scale around the view's default centre pivot so the
 * scaled child fills the area.
 */
package app.ad.strategy.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.util.text.codec.bytes.ByteDecoder

class ScaledFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
) {
    @JvmField
    var mode = 0
    @JvmField
    var contentWidth = 0
    @JvmField
    var contentHeight = 0
    @JvmField
    var scale = 1f

    fun hasContent(): Boolean {
        return mode == 4 && contentWidth > 0 && contentHeight > 0
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (!this.hasContent()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        val view = this.getChildAt(0)
        if (view == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        val requestedWidth = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val availableWidth = requestedWidth - (this.paddingStart + this.paddingEnd)
        // For example, 1080 pixels of available width with 360 by 640 content gives a scale of 3.0
        // and a scaled height of 1920.
        this.scale = availableWidth.toFloat() / this.contentWidth
        val scaledHeight = (this.contentHeight * this.scale).toInt()
        val totalHeight = scaledHeight + this.paddingTop + this.paddingBottom

        // 告诉新尺寸
        this.setMeasuredDimension(requestedWidth, totalHeight)

        // 子控件按内容原始尺寸测量
        val childWidthSpec = MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY)
        val childHeightSpec = MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY)
        view.measure(childWidthSpec, childHeightSpec)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (!this.hasContent()) {
            super.onLayout(changed, left, top, right, bottom)
            return
        }

        val view = this.getChildAt(0)
        if (view == null) {
            return
        }

        val currentWidth = right - left
        val currentHeight = bottom - top
        val availableWidth = currentWidth - this.paddingStart - this.paddingEnd
        val availableHeight: Int = currentHeight - this.paddingTop - this.paddingBottom
        // Half of each difference goes on either side to centre the unscaled child; content 360
        // wide in 1080 gives widthDiff -720, so the child runs from paddingStart + 360 and is 360
        // wide.
        val widthDiff = this.contentWidth - availableWidth
        val heightDiff = this.contentHeight - availableHeight
        val halfWidthDiff = widthDiff / 2
        val halfHeightDiff = heightDiff / 2

        // view 的布局区域
        val viewLeft = this.paddingStart - halfWidthDiff
        val viewRight = currentWidth + halfWidthDiff - this.paddingEnd
        val viewTop = this.paddingTop - halfHeightDiff
        val viewBottom = currentHeight + halfHeightDiff - this.paddingBottom

        // Uses the scale stored by the last onMeasure, so this only holds when layout follows a
        // measure pass with the same content size.
        view.setScaleX(scale)
        view.setScaleY(scale)
        view.layout(viewLeft, viewTop, viewRight, viewBottom)
    }

    companion object {
        init {
            // 类加载时调用解码器
            ByteDecoder.decode(byteArrayOf(), 34)
        }
    }
}
