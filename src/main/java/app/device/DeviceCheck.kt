package app.device

import android.os.Build

/** What the device offers the start flow. */
object DeviceCheck {
    /** Runtime permissions (Android 6 and later). */
    @JvmStatic
    fun isSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    /** Notification permission at run time (Android 13 and later). */
    @JvmStatic
    fun isCompatible(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}
