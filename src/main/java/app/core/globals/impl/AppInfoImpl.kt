package app.core.globals.impl

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import app.ads.loader.AdEntry
import app.base.config.PreferenceReader
import app.base.provider.AppComponentProvider
import app.cache.model.Tagged
import com.app.core.info.AppInfoProvider
import com.app.core.info.AppMarker
import app.text.StringCipher
import common.state.ObservableValue
import common.text.StringDecoder

class AppInfoImpl : AppInfoProvider {
    override fun onActivityResumed(activity: Activity) {
    }
    override val initialized: ObservableValue<Boolean> = ObservableValue(false)
    override val defaultConfig: AppMarker = DefaultAppConfig()

    override fun init(context: Context) {
        AdEntry.getInstance().listeners.update(
            Tagged(
                1, StringCipher.decode(byteArrayOf(), 174)
            )
        )
    }

    override fun platformType(): Int {
        return 1
    }
    override fun appType(): Int {
        return 3
    }
    override fun storeType(): Int {
        return 2
    }
    override fun sdkType(): Int {
        return 4
    }

    override fun statusCode(): Int {
        return -1
    }

    override fun setLevel(level: Int) {

    }

    override fun setChannel(channel: String) {

    }
    override fun onActivityCreated(activity: Activity) {

    }
    override fun refresh() {

    }
    override fun getToken(): String {
        return ""
    }
    override fun release() {

    }
    override fun onActivityPaused(activity: Activity) {

    }

    override fun getUserId(): String {
        return ""
    }
    override fun currentLsn(): String {
        return getLsn()
    }
    override fun getLsn(): String {
        return StringCipher.decode(byteArrayOf(), 162)
    }
    override fun getAppId(): String {
        return PreferenceReader.getString(
            AppComponentProvider.baseAppComponent.appContext(),
            StringCipher.decode(byteArrayOf(), 164),
            ""
        )
    }
    override fun getAppKey(): String {
        return PreferenceReader.getString(
            AppComponentProvider.baseAppComponent.appContext(),
            StringDecoder.decode(byteArrayOf(), 192),
            ""
        )
    }
    override fun getAppName(): String {
        val context = AppComponentProvider.baseAppComponent.appContext()
        val packageName = context.packageName
        val appName: CharSequence = try {
            @Suppress("DEPRECATION")
            val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
            try {
                packageInfo.applicationInfo.loadLabel(context.packageManager)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
        return appName.toString()
    }
    override fun getAppVersion(): String {
        val context = AppComponentProvider.baseAppComponent.appContext()
        val packageName = context.packageName
        val version: String = try {
            @Suppress("DEPRECATION") val packageInfo =
                context.packageManager.getPackageInfo(packageName, 0)
            packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
        return version
    }
    override fun getChannel(): String {
        return PreferenceReader.getString(
            AppComponentProvider.baseAppComponent.appContext(),
            StringCipher.decode(byteArrayOf(), 65),
            StringCipher.decode(byteArrayOf(), 8)
        )
    }
    override fun getDeviceId(): String {
        return StringCipher.decode(byteArrayOf(), 119)
    }
    override fun getOaid(): String {
        return ""
    }
    override fun getPackageName(): String {
        return AppComponentProvider.baseAppComponent.appContext().packageName
    }
    override fun getProjectId(): String {
        return PreferenceReader.getString(
            AppComponentProvider.baseAppComponent.appContext(),
            StringCipher.decode(byteArrayOf(), 14),
            ""
        )
    }
}
