// Stands in for the mediation SDK's technical logger (app.core.log.TechLogger): keeps the log level the app sets.
package app.core.log

class TechLogger private constructor() {
    var activeFlag = 0
        private set

    fun setActiveFlag(level: Int) {
        activeFlag = level
    }

    companion object {
        private val holder = lazy { TechLogger() }

        @JvmStatic
        fun getInstance(): TechLogger = holder.value
    }
}
