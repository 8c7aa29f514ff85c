package app.props.core.main.feature

/** The optimisation switch and, when the server set one, its log strategy. */
object FeatureSwitch {
    @Volatile
    var enabled = false

    @Volatile
    var stat: Stat? = null

    fun current(): Stat? = stat

    fun isEnabled(): Boolean = enabled

    class Stat(private val mode: Int, private val level: Int, private val interval: Long, private val limit: Int) {
        fun mode() = mode
        fun level() = level
        fun interval() = interval
        fun limit() = limit
    }
}
