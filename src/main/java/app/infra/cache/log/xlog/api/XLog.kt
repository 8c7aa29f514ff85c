package app.infra.cache.log.xlog.api

import android.util.Log

/** Tagged log lines to the platform log. */
object XLog {
    @JvmStatic
    fun tag(tag: String): Tagged = Tagged(tag)

    class Tagged(val tag: String) {
        fun info(message: String) {
            Log.i(tag, message)
        }

        fun debug(message: String) {
            Log.d(tag, message)
        }
    }
}
