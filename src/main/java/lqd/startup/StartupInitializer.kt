/*
 * Unless the privacy check reports a blocked state, onCreate adds a filter to the ad entry. The
 * filter maps each Descriptor to a Boolean. It returns true only when the app starter is
 * initialized, the SDK is enabled, and a config parameter is missing, non-numeric or zero. Each
 * call logs the result, the descriptor kind and the SDK-enabled state. The other lifecycle hooks
 * are empty, and it runs synchronously with priority 10.
 */
package lqd.startup

import android.app.Application
import android.content.Context
import core.app.runtime.state.AppStarter
import app.config.core.ConfigStore
import core.platform.startup.api.boot.app.lifecycle.AppInitializer
import core.platform.startup.api.util.log.Logger
import core.platform.startup.api.util.privacy.PrivacyChecker
import core.sdk.ads.entry.main.AdEntry
import app.ads.sdk.core.loader.session.model.Descriptor
import core.sdk.ads.function.Mapper
import core.text.codec.strings.decode.StringDecoder
import shared.security.strings.codec.TextDecoder

class StartupInitializer : AppInitializer {
    override fun attach(application: Application, context: Context) {}
    override fun onCreate(application: Application) {
        if (PrivacyChecker.isBlocked(PrivacyChecker.privacyState())) return
        AdEntry.getInstance().addFilter(FeatureFlagCheck)
    }

    override fun onLowMemory(application: Application) {}
    override fun onTrimMemory(application: Application, level: Int) {}
    override fun runsAsync(): Boolean = false
    override fun onStart(application: Application) {}
    override fun priority(): Int = 10

    private object FeatureFlagCheck : Mapper<Descriptor, Boolean> {
        override fun apply(d: Descriptor): Boolean {
            // Because of short-circuiting, isSdkEnabled is only checked once
            // AppStarter.initialized is true.
            val sdkEnabled = AppStarter.initialized && AppStarter.isSdkEnabled()
            val enabled = if (sdkEnabled) {
                val flagKey = TextDecoder.decode(byteArrayOf(), 3)
                // any non-zero config value switches the check off
                val disabledByConfig = (ConfigStore.getParams()?.get(flagKey)?.toIntOrNull() ?: 0) != 0
                // For example, a stored "1" gives false, while null params, a missing key or "abc"
                // all fall back to 0 and give true.
                !disabledByConfig
            } else {
                false
            }

            // The log calls isSdkEnabled directly, even when initialized is false, unlike the
            // guarded check above.
            Logger.print(
                TextDecoder.decode(byteArrayOf(), 193) + enabled +
                    TextDecoder.decode(byteArrayOf(), 143) + d.kind +
                    StringDecoder.decode(byteArrayOf(), 120) + AppStarter.isSdkEnabled()
            )
            return enabled
        }
    }
}
