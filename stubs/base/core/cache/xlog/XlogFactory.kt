// Stands in for the xlog library's logger factory (base.core.cache.xlog.XlogFactory): tagged loggers writing to the
// platform log.
package base.core.cache.xlog

object XlogFactory {
    class Logger(private val tag: String) {
        fun log(message: String) {
            android.util.Log.i(tag, message)
        }
    }

    @JvmStatic
    fun getLogger(tag: String): Logger = Logger(tag)
}
