// Stands in for the screen-unit helper library's DensityUtil (outside code; dp to pixels), handing on to the
// obfuscated copy of that library which the platform's TypedValue serves.
package common.ui.util

import android.content.Context

object DensityUtil {
    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = o000O0oO.o0oo00oO.o0oo00oO.oOO0O0OO.o0oo00oO.oOo000oO(context, dp)
}
