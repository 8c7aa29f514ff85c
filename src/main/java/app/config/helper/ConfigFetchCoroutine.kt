package app.config.helper

import app.config.core.ConfigBundle
import app.config.sign.request.ApiResponse
import app.remote.config.provider.RemoteConfigProvider

/** The remote config fetch that the SDK start runs after the platform's base stage (init5.AppStarter). */
class ConfigFetchCoroutine {
    suspend fun run(): ApiResponse<ConfigBundle> = RemoteConfigProvider.current().fetch()
}
