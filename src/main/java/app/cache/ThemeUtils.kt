/*
 * Resolves the theme's colorPrimary attribute to a color resource ID, falling back to
 * R.color.colorPrimary when resolution leaves resourceId at zero, as with a literal color value.
 */
package app.cache

import android.content.Context
import android.util.TypedValue
import app.screen.lifecycle.R

object ThemeUtils {
    /**
     * 获取当前主题主要颜色的资源ID
     */
    @JvmStatic
    fun resolveColorPrimary(context: Context): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(R.attr.colorPrimary, typedValue, true)
        return if (typedValue.resourceId != 0) {
            typedValue.resourceId
        } else {
            // 降级为默认值
            R.color.colorPrimary
        }
    }
}
