package app.core.data.state.current

import app.config.core.ConfigStore

/** The values the remote config holds now (its params). */
class CurrentValues private constructor() {

    internal fun value(): Map<String, String>? = ConfigStore.getParams()

    companion object {
        private val instance = CurrentValues()

        fun current(): CurrentValues = instance
    }
}
