package app.safe.data.api

import app.config.core.ConfigBundle
import app.config.sign.request.ApiResponse
import app.config.sign.request.SyncRequest
import common.observable.ObservableValue

/** Holds the remote config state: the last answer of the config server (read by ConfigStore). */
class AppConfigManager private constructor() {
    @Volatile
    var configState: ApiResponse<ConfigBundle>? = null
        set(value) {
            field = value
            appConfigStateView.postValue(value)
        }

    /** Each answer stored in [configState], for observers (the share settings of LiveDataObserver). */
    val appConfigStateView = ObservableValue<ApiResponse<ConfigBundle>?>()

    /** The last answer of the app-version list (ConfigCheckWorker fetches it again while missing or an error). */
    @Volatile
    var appVersions: ApiResponse<List<SyncRequest>>? = null

    companion object {
        private val holder = lazy { AppConfigManager() }

        @JvmStatic
        fun getInstance(): AppConfigManager = holder.value
    }
}
