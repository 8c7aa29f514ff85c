/*
 * Every line passes through write, whether it comes from the object's own functions or from a
 * Logger. write reads delegate at the moment of the call, so a delegate set after loggers were
 * made still receives their lines.
 */
package app.cache.xlog

import android.util.Log

/** The app's log: hands each line to the delegate set at start, else to the platform log under [tag]. */
object XLog {
    @JvmStatic
    var delegate: LoggerDelegate? = null

    @JvmStatic
    var tag: String = "XLog"

    @JvmStatic
    fun info(message: String) = write(Log.INFO, tag, message)

    @JvmStatic
    fun error(message: String) = write(Log.ERROR, tag, message)

    @JvmStatic
    fun exception(t: Throwable?, message: String) = write(Log.ERROR, tag, message + "\n" + Log.getStackTraceString(t))

    @JvmStatic
    fun log(message: String) = write(Log.DEBUG, tag, message)

    @JvmStatic
    fun getLogger(name: String): Logger = Logger(name)

    @JvmStatic
    fun forTag(name: String): Logger = Logger(name)

    private fun write(level: Int, name: String, message: String) {
        // The delegate's write returns Unit, so the platform log is used only when delegate is
        // null. The delegate also prints to the platform log itself, so each line appears once.
        delegate?.write(level, name, message) ?: Log.println(level, name, message)
    }

    class Logger(val name: String) {
        fun log(message: String) = write(Log.DEBUG, name, message)
        fun info(message: String) = write(Log.INFO, name, message)
        fun debug(message: String) = write(Log.DEBUG, name, message)
        fun warn(message: String) = write(Log.WARN, name, message)
        fun error(message: String) = write(Log.ERROR, name, message)
    }
}
