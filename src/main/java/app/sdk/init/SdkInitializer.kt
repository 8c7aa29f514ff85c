/*
 * Implements AppInfoProvider by passing app identity queries to Utils and device queries to
 * Android system resources, and runs a one-time startup sequence. init starts AppStarter,
 * registers a state listener on SdkHub and reports success for ad and mm configs that are already
 * loaded, launches SdkLauncher with every option turned off, sets up stored state and screen
 * adaptation, and then resolves the buy channel. The initialized flag is shared state: the device
 * id, oaid and lsn getters return an empty string until init has started. The channel result fills
 * the currentBuyChannel fields and posts adEnabled, which callers observe through adEnabledState.
 */
package app.sdk.init

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.appcompat.app.nat.vmn.Utils
import app.startup2.DebugCacheManager
import app.startup2.EventBroadcaster
import app.safe.data.api.AppConfigManager
import com.app.core.info.AppInfoProvider
import com.app.core.info.AppMarker
import app.codec.ByteValueDecoder
import app.core.ad.AdParamManager
import app.core.hub.ConfigType
import app.core.hub.HubStatus
import app.core.hub.LaunchConfig
import app.core.hub.SdkHub
import app.core.hub.SdkLauncher
import app.core.log.TechLogger
import app.core.match.MatchConfig
import app.core.store.PersistenceLayer
import app.env.RuntimeEnv
import app.log.LogUtil
import app.prefs.PrefsEngine
import app.init5.AppStarter
import ads.view.nativead.AdEventListener
import app.sdk.config.ConfigObserver
import app.sdk.config.SdkConfigCenter
import app.screen.lifecycle.AppState
import app.screen.lifecycle.ScreenAdapter as AutoSizeAdaptListener
import app.cache.PreferenceKeys
import com.vimedia.core.kinetic.jni.CoreNative
import java.util.concurrent.atomic.AtomicBoolean
import lib.codec.StringDecoder
import common.observable.ObservableValue
import me.jessyan.autosize.AutoSizeConfig

class SdkInitializer : AppInfoProvider {
    /**
     * Set to true by the first init call and read by the identifier getters as their guard.
     */
    val initialized = AtomicBoolean(false)
    /**
     * Written only by the channel listener in init, so it stays empty until a channel result
     * arrives.
     */
    var currentBuyChannel = ""
    var currentBuyChannel2 = ""
    /**
     * Gets a new value through postValue each time the channel listener runs, so observers see it
     * later on the main thread rather than at once.
     */
    val adEnabled = ObservableValue<Boolean>()
    val adConfigHolder = DefaultStateStore()

    companion object {
        init {
            // Runs the decoder once when the class is loaded; the result is not used.
            StringDecoder.decode(byteArrayOf(), 177)
        }
    }

    override fun getAppId(): String = Utils.get_appid()

    override fun getAppName(): String = Utils.get_appname()

    override fun getAppKey(): String = Utils.get_appkey()

    override fun getProjectId(): String = Utils.get_prjid()

    override fun getPackageName(): String = Utils.get_package_name()

    override fun getDeviceId(): String {
            // Before init, this logs and returns an empty string without calling Utils.
            if (!initialized.get()) {
                LogUtil.logWithTag(
                    ByteValueDecoder.decode(byteArrayOf(), 243),
                    StringDecoder.decode(byteArrayOf(), 86)
                )
                return ""
            }
            return Utils.get_fixImei().orEmpty()
        }

    override fun getChannel(): String = Utils.getChannel()

    override fun getAppVersion(): String = Utils.get_app_ver()

    override fun getVersionCode(): Int = Utils.get_app_ver_code()

    override fun getOaid(): String {
            if (!initialized.get()) {
                LogUtil.logWithTag(
                    StringDecoder.decode(byteArrayOf(), 16),
                    StringDecoder.decode(byteArrayOf(), 164)
                )
                return ""
            }
            return Utils.get_oaid()
        }

    override fun getLsn(): String {
            if (!initialized.get()) {
                LogUtil.logWithTag(
                    StringDecoder.decode(byteArrayOf(), 4),
                    StringDecoder.decode(byteArrayOf(), 250)
                )
                return ""
            }
            // Starts empty so that an exception from get_c_lsn is treated like a missing cached
            // value.
            var cachedLsn: String? = ""
            try {
                cachedLsn = Utils.get_c_lsn()
            } catch (e: Exception) {
            }
            // A non-empty cached lsn wins, and Utils.get_lsn is the fallback for null, empty or
            // failed results.
            if (!cachedLsn.isNullOrEmpty()) {
                return cachedLsn
            }
            return Utils.get_lsn()
        }

    /**
     * Unlike getLsn, this always reads get_lsn and skips the cached value.
     */
    val lsnValue: String
        get() {
            if (!initialized.get()) {
                LogUtil.logWithTag(
                    ByteValueDecoder.decode(byteArrayOf(), 239),
                    ByteValueDecoder.decode(byteArrayOf(), 17)
                )
                return ""
            }
            return Utils.get_lsn()
        }

    val adEnabledState: ObservableValue<Boolean>
        get() = adEnabled

    val buyChannel: String
        get() = currentBuyChannel

    val buyChannel2: String
        get() = currentBuyChannel2

    /**
     * Each of these codes passes one ConfigType through toCode.
     */
    val adCode: Int
        get() = toCode(ConfigType.CTYPE_AD)

    val mmCode: Int
        get() = toCode(ConfigType.CTYPE_MM)

    val xyxCode: Int
        get() = toCode(ConfigType.CTYPE_XYX)

    val gameCode: Int
        get() = toCode(ConfigType.CTYPE_GAME)

    override fun getConfig(): AppMarker = adConfigHolder

    override fun init(context: Context) {
        // compareAndSet lets only the first caller run the sequence, and later or concurrent calls
        // return at once. The flag stays true even if a later step throws, so init cannot be
        // retried.
        if (!initialized.compareAndSet(false, true)) return

        EventBroadcaster.send(StringDecoder.decode(byteArrayOf(), 187))
        val starter = AppStarter.instance
        // The cast needs the context's applicationContext to be an Application.
        starter.initialize(context.applicationContext as Application)
        AdParamManager.getInstance().setADParamCallback(AdEventListener())

        val sdkHub = SdkHub.getInstance()
        val session = starter.StateListener()
        val status = HubStatus.SUCCESS
        // The listener is added before the configs are checked. Configs that are already present
        // are reported by hand as SUCCESS, ad first and then mm. Game and xyx stages are not
        // reported here.
        sdkHub.listeners.add(session)
        if (sdkHub.adConfig != null) {
            session.onStateChanged(ConfigType.CTYPE_AD.stage, status)
        }
        if (sdkHub.mmConfig != null) {
            session.onStateChanged(ConfigType.CTYPE_MM.stage, status)
        }

        val options = LaunchConfig.Options()
        options.debug = false
        options.logEnabled = false
        options.testMode = false
        options.autoReport = false
        // Launches with debug, logging, test mode and auto report all false and a null second
        // argument.
        SdkLauncher.launch(context, LaunchConfig(options, null))

        initializeStoredState()

        SdkConfigCenter.getInstance()
        // observeForever keeps ConfigObserver registered with no lifecycle owner, and nothing in
        // this class removes it.
        if (RuntimeEnv.isEnabled()) {
            AppConfigManager.getInstance().appConfigStateView.observeForever(ConfigObserver)
        }

        val hub = SdkHub.getInstance()
        val channelListener = object : SdkHub.ChannelListener {
            override fun onChannelResult(
                channelId: String?,
                channelName: String?
            ) {
                // A null channel from Utils becomes an empty string, so the length check below
                // never sees null.
                currentBuyChannel = Utils.getBuyChannel() ?: ""
                currentBuyChannel2 = Utils.getBuyChannel2() ?: ""
                // Ads are enabled only when the channel is non-empty and equals neither of the two
                // decoded values. For example, an empty channel gives false whatever those values
                // are.
                val enabled = currentBuyChannel.length > 0 &&
                    currentBuyChannel != StringDecoder.decode(byteArrayOf(), 151) &&
                    currentBuyChannel != StringDecoder.decode(byteArrayOf(), 170)
                adEnabled.postValue(enabled)
                LogUtil.log(
                    ByteValueDecoder.decode(byteArrayOf(), 190) + currentBuyChannel +
                        ByteValueDecoder.decode(byteArrayOf(), 240) + currentBuyChannel2 +
                        ByteValueDecoder.decode(byteArrayOf(), 57) + enabled
                )
            }
        }
        // With matching off, the listener runs right away on this thread. The "notMatch" arguments
        // do not matter, because the listener reads both channels from Utils.
        if (!MatchConfig.getInstance().matchEnabled) {
            channelListener.onChannelResult("notMatch", "notMatch")
        } else {
            hub.requestChannel(channelListener)
        }
    }

    private fun initializeStoredState() {
        // This flag is set from the cache marker on every call, even when the busy guard below
        // skips the rest.
        AppState.getInstance().enabled = DebugCacheManager.hasCacheMarker()

        val state = AppState.getInstance()
        // busy works as a once-only guard. It is set to true at the end, so a repeat call stops
        // here. A null value counts as not busy.
        if (state.busy.value == true) return

        // The enabled flag is copied to PrefsEngine before initialize runs.
        PrefsEngine.getInstance().enabled = state.enabled
        PrefsEngine.getInstance().initialize()
        PreferenceKeys.log(
            ByteValueDecoder.decode(byteArrayOf(), 93),
            StringDecoder.decode(byteArrayOf(), 67)
        )
        AutoSizeConfig.getInstance().setOnAdaptListener(AutoSizeAdaptListener())

        // Each class name that fails to load maps to null and is skipped below.
        val excluded = listOf<String>().map { className ->
            try {
                Class.forName(className)
            } catch (e: Exception) {
                null
            }
        }

        excluded.forEach { clazz ->
            if (clazz != null) {
                AutoSizeConfig.getInstance().externalAdaptManager
                    .addCancelAdaptOfActivity(clazz)
            }
        }

        // This is set only after all setup succeeds, so an exception above leaves busy unset and a
        // later call repeats the work.
        state.busy.value = true
        PreferenceKeys.log(
            StringDecoder.decode(byteArrayOf(), 207),
            StringDecoder.decode(byteArrayOf(), 156)
        )
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun bindActivity(activity: Activity) {}

    override fun setLogLevel(level: Int) {
        val logger = TechLogger.getInstance()
        // The level is passed through unchanged as the active flag.
        logger.setActiveFlag(level)
    }

    override fun clearCache() {
        hubInstance()
        // The native call refreshes the ad config, and refreshSession below uses the mm channel
        // counterpart.
        CoreNative.nativeUpdateADCfg()
    }

    override fun refreshSession() {
        hubInstance()
        CoreNative.nativeUpdateMMChl()
    }

    fun setAppExtra(value: String) {
        SdkHub.getInstance()
        // Stores the raw value under the fixed key "sdk_app_extra".
        PersistenceLayer.putString("sdk_app_extra", value)
    }

    fun hubInstance(): SdkHub {
        return SdkHub.getInstance()
    }

    /**
     * getPrivacyState returns this same instance, so every caller observes and sets one shared
     * value.
     */
    private val privacyState = MutableLiveData<Boolean>()

    override fun setChannel(channel: String) {}

    override fun getBrand(): String = Build.BRAND

    override fun getSdkVersion(): String = Build.VERSION.SDK_INT.toString()

    override fun getPrivacyState(): MutableLiveData<Boolean> = privacyState

    /**
     * System.getProperty returns null when http.agent is unset, and orEmpty turns that into an
     * empty string.
     */
    override fun getUserAgent(): String = System.getProperty("http.agent").orEmpty()

    /**
     * System resources describe the whole display in pixels, not any activity window, and they
     * ignore the app's own configuration overrides.
     */
    override fun getWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    override fun getHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    override fun getDensityDpi(): Int = Resources.getSystem().displayMetrics.densityDpi

    /**
     * Returns a Configuration orientation constant for the system configuration.
     */
    override fun getOrientation(): Int = Resources.getSystem().configuration.orientation
}
