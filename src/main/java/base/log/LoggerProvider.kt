package base.log

/** Hands out the named log channels. */
object LoggerProvider {
    @JvmStatic
    fun getLogger(name: String): Logger = Logger(name)
}
