package app.safe.data.api

import app.config.core.ConfigBundle
import app.config.sign.request.ApiResponse

/** Holds the remote config state: the last answer of the config server (read by ConfigStore). */
class AppConfigManager private constructor() {
    @Volatile
    var configState: ApiResponse<ConfigBundle>? = null

    companion object {
        private val holder = lazy { AppConfigManager() }

        @JvmStatic
        fun getInstance(): AppConfigManager = holder.value
    }
}
