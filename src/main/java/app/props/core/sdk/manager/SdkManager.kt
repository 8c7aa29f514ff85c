package app.props.core.sdk.manager

import app.sdk.common.config.AppInfo

/** The SDK as the debug console shows it: whether its start has run, and its version when it gave one. */
class SdkManager private constructor() {

    @Volatile
    var info: SdkInfo? = null

    fun isReady(): Boolean = AppInfo.isInitialized

    fun sdkInfo(): SdkInfo? = info

    class SdkInfo(val version: String?, private val buildId: String?) {
        fun buildId() = buildId
    }

    companion object {
        val instance: SdkManager by lazy { SdkManager() }
    }
}
