// Stands in for the screen-unit helper library's Context extension (outside code; dp to pixels), handing on to the
// obfuscated copy of that library which the platform's TypedValue serves.
package base.core.util.ext

import android.content.Context

fun Context.dpToPx(dp: Int): Int = o000O0oO.o0oo00oO.o0oo00oO.oOO0O0OO.o0oo00oO.oOo000oO(this, dp)
