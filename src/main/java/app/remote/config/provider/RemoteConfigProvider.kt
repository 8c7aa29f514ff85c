package app.remote.config.provider

import app.config.core.ConfigBundle
import app.config.core.ConfigStore
import app.config.sign.ConfigApi
import app.config.sign.buildParams
import app.config.sign.request.ApiResponse
import app.config.sign.request.SyncRequest
import app.config.sign.signParams
import app.remote.config.model.ConfigSnapshot
import app.safe.data.api.AppConfigManager
import net.ellazo.ApiClient

/**
 * The remote config of the config server at [baseUrl]: [fetch] asks for it with the signed parameters (SignParams)
 * and stores the answer (AppConfigManager, read through ConfigStore); [snapshot] gives the ad positions of the stored config.
 */
class RemoteConfigProvider(private val baseUrl: String) {

    val snapshot: ConfigSnapshot
        get() = ConfigSnapshot(ConfigStore.getConfig()?.adConfig)

    /** Fetches the config and stores the answer; a failed fetch is stored as an error answer (code -1). */
    suspend fun fetch(): ApiResponse<ConfigBundle> {
        val response = try {
            ApiClient.createService(baseUrl, ConfigApi::class.java).getAppCfg(signParams(buildParams())).await()
        } catch (e: Exception) {
            ApiResponse(code = -1, msg = e.message.toString())
        }
        AppConfigManager.getInstance().configState = response
        return response
    }

    /** Fetches the app-version list and stores the answer, as [fetch] does the config. */
    suspend fun fetchAppVersions(): ApiResponse<List<SyncRequest>> {
        val response = try {
            ApiClient.createService(baseUrl, ConfigApi::class.java).getAppVersions(signParams(buildParams())).await()
        } catch (e: Exception) {
            ApiResponse<List<SyncRequest>>(code = -1, msg = e.message.toString())
        }
        AppConfigManager.getInstance().appVersions = response
        return response
    }

    companion object {
        /** The system property holding the config server's base URL. */
        const val BASE_URL_SETTING = "app.config.baseUrl"

        @JvmStatic
        fun current(): RemoteConfigProvider {
            val baseUrl = System.getProperty(BASE_URL_SETTING) ?: "http://127.0.0.1/"
            return RemoteConfigProvider(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
        }
    }
}
