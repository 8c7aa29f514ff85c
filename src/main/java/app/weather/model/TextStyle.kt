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

    init {
        o0oo00oO.oO0oooOo(byteArrayOf(), 180)
    }
}
