package app.base.core.common.cache.xlog

import android.util.Log

/** A named log ([create]) that records lines. */
class BaiduSource private constructor(val tag: String) {

    fun record(message: String) {
        Log.d(tag, message)
    }

    fun warn(message: String) {
        Log.w(tag, message)
    }

    companion object {
        @JvmStatic
        fun create(tag: String): BaiduSource = BaiduSource(tag)

        /** Logs [message] with the error [e] that caused it. */
        @JvmStatic
        fun logError(e: Throwable, message: String) {
            Log.e("BaiduSource", message, e)
        }
    }
}
