// Stands in for the drawable-builder library's DrawableProperties (outside code): the properties a caller collects
// before building a GradientDrawable from them.
package com.common.drawable.builder

import android.graphics.drawable.GradientDrawable

class DrawableProperties {
    var shape: Int = GradientDrawable.RECTANGLE
    var solidColor: Int = 0
    var cornerRadius: Float = 0f
}
