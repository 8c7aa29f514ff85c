package app.sdk.init

import android.app.Activity
import android.app.Application
import android.content.Context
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
import app.sdk.state.AutoSizeAdaptListener
import app.cache.PreferenceKeys
import com.vimedia.core.kinetic.jni.CoreNative
import java.util.concurrent.atomic.AtomicBoolean
import lib.codec.StringDecoder
import lib.observable.ObservableValue
import me.jessyan.autosize.AutoSizeConfig

class SdkInitializer : AppInfoProvider {
    val initialized = AtomicBoolean(false)
    var currentBuyChannel = ""
    var currentBuyChannel2 = ""
    val adEnabled = ObservableValue<Boolean>()
    val adConfigHolder = DefaultStateStore()

    companion object {
        init {
            // Runs the decoder once when the class is loaded; the result is not used.
            StringDecoder.decode(byteArrayOf(), 177)
        }
    }

    override val appId: String
        get() = Utils.get_appid()

    override val appName: String
        get() = Utils.get_appname()

    override val appKey: String
        get() = Utils.get_appkey()

    override val projectId: String
        get() = Utils.get_prjid()

    override val packageName: String
        get() = Utils.get_package_name()

    override val deviceId: String
        get() {
            if (!initialized.get()) {
                LogUtil.logWithTag(
                    ByteValueDecoder.decode(byteArrayOf(), 243),
                    StringDecoder.decode(byteArrayOf(), 86)
                )
                return ""
            }
            return Utils.get_fixImei().orEmpty()
        }

    override val channel: String
        get() = Utils.getChannel()

    override val appVersion: String
        get() = Utils.get_app_ver()

    override val versionCode: Int
        get() = Utils.get_app_ver_code()

    override val oaid: String
        get() {
            if (!initialized.get()) {
                LogUtil.logWithTag(
                    StringDecoder.decode(byteArrayOf(), 16),
                    StringDecoder.decode(byteArrayOf(), 164)
                )
                return ""
            }
            return Utils.get_oaid()
        }

    override val lsn: String
        get() {
            if (!initialized.get()) {
                LogUtil.logWithTag(
                    StringDecoder.decode(byteArrayOf(), 4),
                    StringDecoder.decode(byteArrayOf(), 250)
                )
                return ""
            }
            var cachedLsn: String? = ""
            try {
                cachedLsn = Utils.get_c_lsn()
            } catch (e: Exception) {
            }
            if (!cachedLsn.isNullOrEmpty()) {
                return cachedLsn
            }
            return Utils.get_lsn()
        }

    override val lsnValue: String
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

    override val adEnabledState: ObservableValue<Boolean>
        get() = adEnabled

    override val buyChannel: String
        get() = currentBuyChannel

    override val buyChannel2: String
        get() = currentBuyChannel2

    override val adCode: Int
        get() = StateCodes.toCode(ConfigType.CTYPE_AD)

    override val mmCode: Int
        get() = StateCodes.toCode(ConfigType.CTYPE_MM)

    override val xyxCode: Int
        get() = StateCodes.toCode(ConfigType.CTYPE_XYX)

    override val gameCode: Int
        get() = StateCodes.toCode(ConfigType.CTYPE_GAME)

    override val config: AppMarker
        get() = adConfigHolder

    override fun init(context: Context) {
        if (!initialized.compareAndSet(false, true)) return

        EventBroadcaster.send(StringDecoder.decode(byteArrayOf(), 187))
        val starter = AppStarter.create()
        starter.start(context.applicationContext as Application)
        AdParamManager.getInstance().setADParamCallback(AdEventListener())

        val sdkHub = SdkHub.getInstance()
        val session = starter.AdSession()
        val status = HubStatus.SUCCESS
        sdkHub.listeners.add(session)
        if (sdkHub.adConfig != null) {
            session.onResult(ConfigType.CTYPE_AD, status)
        }
        if (sdkHub.mmConfig != null) {
            session.onResult(ConfigType.CTYPE_MM, status)
        }

        val options = LaunchConfig.Options()
        options.debug = false
        options.logEnabled = false
        options.testMode = false
        options.autoReport = false
        SdkLauncher.launch(context, LaunchConfig(options, null))

        initializeStoredState()

        SdkConfigCenter.getInstance()
        if (RuntimeEnv.isEnabled()) {
            AppConfigManager.getInstance().registry.register(ConfigObserver)
        }

        val hub = SdkHub.getInstance()
        val channelListener = object : SdkHub.ChannelListener {
            override fun onChannelResult(
                channelId: String?,
                channelName: String?
            ) {
                currentBuyChannel = Utils.getBuyChannel() ?: ""
                currentBuyChannel2 = Utils.getBuyChannel2() ?: ""
                val enabled = currentBuyChannel.length > 0 &&
                    currentBuyChannel != StringDecoder.decode(byteArrayOf(), 151) &&
                    currentBuyChannel != StringDecoder.decode(byteArrayOf(), 170)
                adEnabled.post(enabled)
                LogUtil.log(
                    ByteValueDecoder.decode(byteArrayOf(), 190) + currentBuyChannel +
                        ByteValueDecoder.decode(byteArrayOf(), 240) + currentBuyChannel2 +
                        ByteValueDecoder.decode(byteArrayOf(), 57) + enabled
                )
            }
        }
        if (!MatchConfig.getInstance().matchEnabled) {
            channelListener.onChannelResult("notMatch", "notMatch")
        } else {
            hub.requestChannel(channelListener)
        }
    }

    private fun initializeStoredState() {
        AppState.getInstance().enabled = DebugCacheManager.isEnabled()

        val state = AppState.getInstance()
        if (state.busy.value == true) return

        PrefsEngine.getInstance().enabled = state.enabled
        PrefsEngine.getInstance().initialize()
        PreferenceKeys.record(
            ByteValueDecoder.decode(byteArrayOf(), 93),
            StringDecoder.decode(byteArrayOf(), 67)
        )
        AutoSizeConfig.getInstance().setOnAdaptListener(AutoSizeAdaptListener())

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

        state.busy.value = true
        PreferenceKeys.record(
            StringDecoder.decode(byteArrayOf(), 207),
            StringDecoder.decode(byteArrayOf(), 156)
        )
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun bindActivity(activity: Activity) {}

    override fun setLogLevel(level: Int) {
        val logger = TechLogger.getInstance()
        logger.setActiveFlag(level)
    }

    override fun clearCache() {
        hubInstance()
        CoreNative.nativeUpdateADCfg()
    }

    override fun refreshSession() {
        hubInstance()
        CoreNative.nativeUpdateMMChl()
    }

    override fun setAppExtra(value: String) {
        SdkHub.getInstance()
        PersistenceLayer.putString("sdk_app_extra", value)
    }

    fun hubInstance(): SdkHub {
        return SdkHub.getInstance()
    }
}
