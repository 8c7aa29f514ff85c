package common.util

import android.content.Context

/** dp to pixels by the context's display density. */
object DensityUtil {
    @JvmStatic
    fun dipToPx(context: Context, dip: Int): Int = (dip * context.resources.displayMetrics.density + 0.5f).toInt()
}
