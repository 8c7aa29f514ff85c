package app.weather.model

import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import app.R
import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO

object TextStyle {
    @StringRes
    var bottomTextRes: Int = R.string.kits_bottom_text
    var textSizeSp: Float = 14f
    @ColorInt
    var textColor: Int = 0x00000000
    // the tab title's colours (a colour or colour-state-list resource) and typeface (0 default, 1 bold, 2 sans serif)
    var colorsRes: Int = 0
    var font: Int = 0

    init {
        o0oo00oO.oO0oooOo(byteArrayOf(), 180)
    }
}
