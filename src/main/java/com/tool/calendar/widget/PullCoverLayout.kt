package com.tool.calendar.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The calendar page's cover: in COVER mode it lies over the list (the news pulled up), in NORMAL
 * mode the list shows.
 */
class PullCoverLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class Mode { NORMAL, COVER }

    var mode: Mode = Mode.NORMAL
        set(value) {
            field = value
            visibility = if (value == Mode.COVER) VISIBLE else GONE
        }
}
