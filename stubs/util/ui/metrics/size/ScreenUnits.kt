// Stands in for the screen-unit helper library's size function (outside code; dp to pixels of a context's display),
// handing on to the obfuscated copy of that library which the platform's TypedValue serves.
package util.ui.metrics.size

import android.content.Context

fun adjustSize(context: Context, dp: Int): Int = o000O0oO.o0oo00oO.o0oo00oO.oOO0O0OO.o0oo00oO.oOo000oO(context, dp)
