// Stands in for the mediation SDK's log utility (app.log.LogUtil): lines go to the Android log.
package app.log

import android.util.Log

object LogUtil {
    @JvmStatic
    fun logWithTag(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun log(message: String) {
        Log.d("LogUtil", message)
    }
}
