// Stands in for the mediation SDK's preference engine (app.prefs.PrefsEngine): its debug switch and its start.
package app.prefs

class PrefsEngine private constructor() {
    var enabled = false
    var initialized = false
        private set

    fun initialize() {
        initialized = true
    }

    companion object {
        private val holder = lazy { PrefsEngine() }

        @JvmStatic
        fun getInstance(): PrefsEngine = holder.value
    }
}
