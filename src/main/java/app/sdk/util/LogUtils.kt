/*
 * Sends debug messages to the Android log under the caller's tag.
 */
package app.sdk.util

import android.util.Log

object LogUtils {

    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}
