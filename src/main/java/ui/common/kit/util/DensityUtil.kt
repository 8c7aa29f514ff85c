package ui.common.kit.util

import android.content.Context

object DensityUtil {
    /** [dp] in pixels of [context]'s screen, rounded. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
