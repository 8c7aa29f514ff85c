/*
 * Implements AppInfoProvider by answering app and device queries when they are called. Package
 * identity and version come from PackageManager. Stored identifiers and the channel are read
 * through PreferenceReader, using the application context from
 * AppComponentProvider.baseAppComponent. Screen metrics come from the system Resources. Several
 * getters return fixed codes or decoded constants. The only state is the initialized flag, the
 * default config and the privacy LiveData.
 */
package app.core.globals.impl

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import androidx.lifecycle.MutableLiveData
import app.ads.loader.MenuBuilder as AdEntry
import app.cache.common.base.util.prefs.PreferenceReader
import com.platform.shell.base.entry.app.ComponentHolder as AppComponentProvider
import app.cache.model.Tagged
import com.app.core.info.AppInfoProvider
import com.app.core.info.AppMarker
import app.text.StringCipher
import common.observable.LiveData as ObservableValue
import common.text.StringDecoder

class AppInfoImpl : AppInfoProvider {
    override fun onActivityResumed(activity: Activity) {
    }
    val initialized: ObservableValue<Boolean> = ObservableValue(false)
    /**
     * One DefaultAppConfig is made per instance, and getConfig returns that same object each time.
     */
    val defaultConfig: AppMarker = DefaultAppConfig()

    override fun init(context: Context) {
        // Publishes a Tagged entry with tag 1 to the ad entry's listeners; the context argument is
        // not used.
        AdEntry.instance.listeners.postValue(
            Tagged(
                1, StringCipher.decode(byteArrayOf(), 174)
            )
        )
    }

    fun platformType(): Int {
        return 1
    }
    fun appType(): Int {
        return 3
    }
    fun storeType(): Int {
        return 2
    }
    fun sdkType(): Int {
        return 4
    }

    fun statusCode(): Int {
        return -1
    }

    fun setLevel(level: Int) {

    }

    override fun setChannel(channel: String) {

    }
    fun onActivityCreated(activity: Activity) {

    }
    fun refresh() {

    }
    fun getToken(): String {
        return ""
    }
    fun release() {

    }
    override fun onActivityPaused(activity: Activity) {

    }

    fun getUserId(): String {
        return ""
    }
    /**
     * Delegates to getLsn, so both return the same value.
     */
    fun currentLsn(): String {
        return getLsn()
    }
    override fun getLsn(): String {
        return StringCipher.decode(byteArrayOf(), 162)
    }
    /**
     * Looks up a preference by a decoded key, passing an empty string as the third argument.
     */
    override fun getAppId(): String {
        return PreferenceReader.getString(
            AppComponentProvider.baseAppComponent.appContext(),
            StringCipher.decode(byteArrayOf(), 164),
            ""
        )
    }
    /**
     * Same lookup as getAppId, but the key comes from StringDecoder instead of StringCipher.
     */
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
        // A NameNotFoundException in either the package lookup or the label lookup is printed, and
        // the name becomes an empty string instead of the exception being thrown.
        val appName: CharSequence = try {
            // The getPackageInfo(String, Int) overload is deprecated on newer API levels in favor
            // of the PackageInfoFlags overload, hence the suppression.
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
        // A missing package is printed and yields an empty version string.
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
    /**
     * Unlike getAppName and getAppVersion, this does not catch NameNotFoundException, so it
     * reaches the caller; versionCode is the deprecated int form of the version code.
     */
    override fun getVersionCode(): Int {
        val context = AppComponentProvider.baseAppComponent.appContext()
        @Suppress("DEPRECATION")
        return context.packageManager.getPackageInfo(context.packageName, 0).versionCode
    }
    /**
     * Unlike the other preference getters, this passes a decoded constant rather than an empty
     * string as the third argument.
     */
    override fun getChannel(): String {
        return PreferenceReader.getString(
            AppComponentProvider.baseAppComponent.appContext(),
            StringCipher.decode(byteArrayOf(), 65),
            StringCipher.decode(byteArrayOf(), 8)
        )
    }
    /**
     * Returns a decoded constant; nothing is read from the device.
     */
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
    /**
     * Created with no initial value, and getPrivacyState hands out this same instance so callers
     * share it.
     */
    private val privacyState = MutableLiveData<Boolean>()
    override fun bindActivity(activity: Activity) {
    }
    override fun getBrand(): String = Build.BRAND
    override fun getSdkVersion(): String = Build.VERSION.SDK_INT.toString()
    override fun getPrivacyState(): MutableLiveData<Boolean> = privacyState
    /**
     * orEmpty turns a missing http.agent property into an empty string.
     */
    override fun getUserAgent(): String = System.getProperty("http.agent").orEmpty()
    override fun getConfig(): AppMarker = defaultConfig
    override fun setLogLevel(debug: Int) {
    }
    override fun refreshSession() {
    }
    override fun clearCache() {
    }
    /**
     * Resources.getSystem gives the device's system display metrics, not those of any activity or
     * app configuration.
     */
    override fun getWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
    override fun getHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
    override fun getDensityDpi(): Int = Resources.getSystem().displayMetrics.densityDpi
    /**
     * The value is one of the Configuration.ORIENTATION_ constants.
     */
    override fun getOrientation(): Int = Resources.getSystem().configuration.orientation
}
