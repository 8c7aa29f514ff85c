/*
 * Converts density-independent pixels to screen pixels using the display metrics of the
 * application context held by AppHolder.
 */
package app.gold.lottery.animation

import android.util.TypedValue
import app.cache.base.AppHolder

/**
 * 像素点工具
 */
object DensityUtils {

    fun dpToPx(dp: Float): Float {
        val context = AppHolder.baseAppComponent.getContext()
        val resources = context.getResources()
        val metrics = resources.getDisplayMetrics()
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics)
    }

}
