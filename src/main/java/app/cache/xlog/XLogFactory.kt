package app.cache.xlog

/** Named loggers of the app's log. */
object XLogFactory {
    @JvmStatic
    fun getLogger(name: String): XLog.Logger = XLog.getLogger(name)
}
