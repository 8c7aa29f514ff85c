// Stands in for the mediation SDK's channel-match setting (app.core.match.MatchConfig): matching the buy channel is
// off until the SDK's server turns it on (there is none here; a run may set it).
package app.core.match

class MatchConfig private constructor() {
    var matchEnabled = false

    companion object {
        private val holder = lazy { MatchConfig() }

        @JvmStatic
        fun getInstance(): MatchConfig = holder.value
    }
}
