package ui.common.kit.util

import android.content.Context

/** The H5 banner's name for the app's dp-to-pixel rounding (common.util.DensityUtil). */
object DensityUtil {
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = common.util.DensityUtil.dipToPx(context, dp)
}
