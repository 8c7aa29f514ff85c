// Stand-in for the shell SDK's log helper (com.platform.shell.base.util.log.LogUtils).
package com.platform.shell.base.util.log

import android.util.Log

object LogUtils {
    @JvmStatic
    fun d(message: String) {
        Log.d("LogUtils", message)
    }
}
