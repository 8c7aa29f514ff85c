package app.startup2

import app.core.data.config.AdEntry
import app.sdk.common.config.AppInfo
import com.framework.base.common.SdkInitializer

/** Start state the screens ask about. */
object AppStarter {
    /** Whether the SDK was fully initialised at process start (FullInitSwitch), not only prepared. */
    @JvmStatic
    fun isSdkEnabled(): Boolean = SdkInitializer.instance.fullyInitialized

    /** The channel the SDK was initialised with. */
    @JvmStatic
    fun getChannel(): String = SdkInitializer.instance.getRawChannel()

    /** The app's request identity, as the SDK start installed it in AppInfo. */
    @JvmStatic
    fun getAppId(): String = AppInfo.config.getAppId()

    @JvmStatic
    fun getProjectId(): String = AppInfo.config.getProjectId()

    @JvmStatic
    fun getDeviceId(): String = AppInfo.config.getDeviceId()

    @JvmStatic
    fun getOaid(): String = AppInfo.config.getOaid()

    @JvmStatic
    fun getLsn(): String = AppInfo.config.getLsn()

    /** The app's version name, from its package. */
    @JvmStatic
    fun getAppVersion(): String {
        val context = com.platform.shell.base.entry.app.ComponentHolder.baseAppComponent.context()
        @Suppress("DEPRECATION")
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }

    /** The signing settings of the app's requests. */
    @JvmStatic
    fun getConfig(): RequestConfig = RequestConfig(AppInfo.config.getAppKey())

    class RequestConfig(val appKey: String)

    /** Whether the SDK start has run (it installs the app's identity in AppInfo). */
    @JvmStatic
    val initialized: Boolean
        get() = AppInfo.isInitialized

    /** The loaded ad config, which ConfigCheckInterval clears and loads again each hour. */
    @get:JvmName("getAdConfig")
    val config: AdEntry.ConfigResult
        get() = AdEntry.instance.configResult
}
