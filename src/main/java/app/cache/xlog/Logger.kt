package app.cache.xlog

import android.util.Log

/** A tagged log made by [create]; writes through [XLog]'s tagged logger. */
class Logger private constructor(name: String) {
    private val delegate = XLog.forTag(name)

    fun info(message: String) = delegate.info(message)

    fun error(t: Throwable?, message: String) = delegate.error(message + "\n" + Log.getStackTraceString(t))

    companion object {
        @JvmStatic
        fun create(name: String): Logger = Logger(name)
    }
}
