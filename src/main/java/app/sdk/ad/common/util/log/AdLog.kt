package app.sdk.ad.common.util.log

import android.util.Log

/** The gate of the ad code's debug logging: whether the "AdLog" tag logs at the given level. */
object AdLog {
    private const val TAG = "AdLog"

    @JvmStatic
    fun isLoggable(level: Int): Boolean = Log.isLoggable(TAG, level)
}
