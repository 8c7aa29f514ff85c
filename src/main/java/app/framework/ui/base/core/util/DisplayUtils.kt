/*
 * Reads the width and height in pixels from the system Resources' display metrics, fresh on each
 * call.
 */
package app.framework.ui.base.core.util

import android.content.res.Resources

/** The screen's size in pixels. */
object DisplayUtils {
    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
}
