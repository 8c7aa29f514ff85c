package app.core.ui.kit.sheet.layout

import android.graphics.Rect
import android.view.Gravity

/** How a sheet sits on its screen: gravity, margins, offset, full screen, and whether a touch outside cancels it. */
class SheetLayout {
    var gravity: Int = Gravity.BOTTOM
    val margins = Rect()
    var offset: Int = 0
    var fullScreen: Boolean = false
    var cancelable: Boolean = true

    fun setMargins(left: Int, top: Int, right: Int, bottom: Int) {
        margins.set(left, top, right, bottom)
    }
}
