package app.cache.xlog

/** The app's default log line sink. */
object BaiduSource {
    @JvmStatic
    fun log(message: String) = XLog.log(message)
}
