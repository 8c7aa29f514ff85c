// Stands in for the app's config server (remote config, ConfigApi), which can't be had: a local server
// (app.backend.LocalBackend) that serves, for each path, the body a run put there.
package app.backend.config

import app.backend.LocalBackend

class ConfigBackend private constructor() : LocalBackend(SETTING) {
    companion object {
        /** The system property the config client reads its base URL from. */
        const val SETTING = "app.config.baseUrl"

        @JvmStatic
        fun start(): ConfigBackend = ConfigBackend().apply { serve() }
    }
}
