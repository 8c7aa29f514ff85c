package app.cache.xlog

/** Hands out loggers: the default one writes under XLog's tag, a tagged one under its own name. */
object LogProvider {

    @JvmStatic
    fun defaultLogger(): Logger = Logger(XLog.tag)

    @JvmStatic
    fun tagged(tag: String): Logger = Logger(tag)

    class Logger(name: String) {
        private val delegate = XLog.forTag(name)

        fun info(message: String) = delegate.info(message)

        fun debug(message: String) = delegate.debug(message)
    }
}
