/*
 * Reads the whole display's size in pixels from the system resources, with no activity, window or
 * context needed.
 */
package base.lib.core.common;

import android.content.res.Resources;

/** Window size helpers of the dialog base. */
public final class CustomViewPlus {
    /**
     * Static helpers only; never instantiated.
     */
    private CustomViewPlus() {
    }

    public static int innerGetWindowWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int innerGetWindowHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
