/*
 * View whose height follows the top system window inset, such as a status bar spacer. It copies
 * the first insets with a positive top into a Rect, logs them when logging is enabled, and
 * requests a layout so onMeasure reports the spec width and the stored top as its height. Insets
 * are always returned unchanged to the caller.
 */
package com.tz.gg.pipe.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import app.sdk.ad.common.util.log.AdLog
import app.cache.common.base.util.xlog.BaiduSource
import app.strings.codec.bytes.values.ByteValueDecoder
import lib.strings.crypt.decode.StringDecoder

/**
 * 跟随系统状态栏高度变化的View
 */
class AutoInsetView : View {

    companion object {
        init {
            // 解码结果未被使用
            StringDecoder.decode(byteArrayOf(), 106)
        }
    }

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Starts at all zeros, so the view measures 0 high until insets arrive.
     */
    val insets = Rect()


    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // After a positive top is stored, later insets are ignored; a later top of 0 leaves the
        // height at, say, 63.
        if (this.insets.top > 0) {
            return insets
        }
        this.insets.left = insets.systemWindowInsetLeft
        this.insets.top = insets.systemWindowInsetTop
        this.insets.right = insets.systemWindowInsetRight
        this.insets.bottom = insets.systemWindowInsetBottom
        if (AdLog.isLoggable(1)) {
            BaiduSource.log(
                StringDecoder.decode(byteArrayOf(), 197) + this.insets +
                        ByteValueDecoder.decode(byteArrayOf(), 65) + hashCode() +
                        ByteValueDecoder.decode(byteArrayOf(), 132) + insets.isConsumed
            )
        }
        // Re-measures only when the stored top differs from the current height, e.g. 72 after an
        // earlier measure of 0.
        if (this.insets.top != measuredHeight) {
            requestLayout()
        }
        return insets
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(widthMeasureSpec)
        // Height comes only from the stored top inset, whatever the parent's constraints.
        setMeasuredDimension(widthSize, insets.top)
    }
}
