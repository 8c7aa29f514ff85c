package app.props.core.main

import android.content.Context
import android.net.Uri
import android.os.Build
import app.base.util.baseAppComponent
import app.common.base.config.StoreKeys
import app.common.base.util.kv.store.KvStore
import app.config.core.ConfigStore
import app.props.region.Regions
import app.remote.config.provider.RemoteConfigProvider
import app.startup2.DebugCacheManager
import java.util.Optional
import java.util.function.Supplier
import app.sdk.common.config.AppInfo as SdkAppInfo

/** The app's build, device, server and source facts as the debug console shows them. */
object AppInfo {

    private fun context(): Context = baseAppComponent.context()

    /** The channel built into the package (the one the launcher falls back to). */
    fun buildChannel(): String = context().getString(com.framework.base.core.R.string.pipe__code_ver)

    fun appId(): String = if (SdkAppInfo.isInitialized) SdkAppInfo.config.getAppId() else ""

    /** The config server's base URL (its setting, else this machine). */
    fun host(): String = System.getProperty(RemoteConfigProvider.BASE_URL_SETTING) ?: "http://127.0.0.1/"

    fun buildTag(): String = Build.TYPE

    fun deviceTag(): String = Build.MODEL

    /** When the cache was last written (ms; 0 when never). */
    fun cacheTime(): Optional<Long> = KvStore.store().longValue(StoreKeys.cacheTimeKey(), 0L)

    fun isDebugMode(): Boolean = DebugCacheManager.hasCacheMarker()

    /** The launcher's debug flag. */
    fun isStrictMode(): Boolean = DebugCacheManager.isForceCache

    object env {
        @Suppress("DEPRECATION")
        fun versionCode(): Int = context().packageManager.getPackageInfo(context().packageName, 0).versionCode

        fun isOverseas(): Boolean = Regions.current() != "CN"

        /** The server host the config is fetched from. */
        fun serverEnv(): String? = Uri.parse(host()).host

        /** The source in use: the tree has the config server's only. */
        fun sourceIndex(): Int = 0
    }

    object sourceRegistry {
        /** The novel part of the config each source gave. */
        val novConfig: List<Supplier<Any?>> = listOf(Supplier { ConfigStore.getConfig()?.novConfig })
    }
}
