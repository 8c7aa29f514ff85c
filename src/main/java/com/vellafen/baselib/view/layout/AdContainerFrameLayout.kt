package com.vellafen.baselib.view.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A frame that ads are put in; it reports its size changes (width, height) to the callback set. */
class AdContainerFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var onSizeChanged: ((Int, Int) -> Unit)? = null

    fun setOnSizeChanged(callback: ((Int, Int) -> Unit)?) {
        onSizeChanged = callback
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        onSizeChanged?.invoke(w, h)
    }
}
