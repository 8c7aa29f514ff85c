/*
 * Starts the platform SDK once per process and reacts to its stage changes. initialize guards
 * SdkInitializer.start with an atomic flag. StateListener logs every callback, then handles stage
 * ordinals 1 and 0. For those stages it may launch a config loading job on the IO dispatcher. The
 * shared instance is created lazily by the companion.
 */
package app.init5

import android.app.Application
import app.cache.PreferenceKeys
import app.ads.loader.AdConfig
import app.ads.loader.MenuBuilder
import app.logging.LogHelper
import app.config.helper.ConfigFetchCoroutine
import app.config.helper.LoadConfigTask
import app.sdk.platform.core.startup.InitResult
import app.sdk.platform.core.startup.InitStage
import app.sdk.platform.core.startup.SdkInitializer
import app.sdk.platform.core.startup.listener.InitListener
import app.text.codec.bytes.value.ByteValueDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import stringguard.runtime.codec.text.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

class AppStarter private constructor() {

    private val initialized = AtomicBoolean(false)

    fun initialize(application: Application) {
        // compareAndSet lets exactly one caller flip false to true. Later or concurrent calls see
        // true and skip start, even if the first start threw.
        if (initialized.compareAndSet(false, true)) {
            SdkInitializer.start(application)
        }
    }

    inner class StateListener : InitListener {
        override fun onStateChanged(state: InitStage?, result: InitResult?) {
            LogHelper.log(
                PreferenceKeys.instance,
                StringDecoder.decode(byteArrayOf(), 236),
                ByteValueDecoder.decode(byteArrayOf(), 16) + state + ByteValueDecoder.decode(byteArrayOf(), 176) + result
            )

            // Stages are told apart by their ordinal; a null stage is ignored
            when (state?.ordinal) {
                1 -> {
                    val success = result == InitResult.SUCCESS

                    LogHelper.log(
                        AdConfig.instance,
                        StringDecoder.decode(byteArrayOf(), 97),
                        StringDecoder.decode(byteArrayOf(), 47) + success
                    )

                    // Loading runs on success, or after a failure only while listeners holds no
                    // value yet. For example, a failure with a null value still loads.
                    if (success || MenuBuilder.instance.listeners.value == null) {
                        val task = LoadConfigTask()
                        // The GlobalScope job is bound to no lifecycle and keeps running after
                        // this callback returns.
                        GlobalScope.launch(Dispatchers.IO) { task.load() }
                    }
                }

                0 -> {
                    val successState = result == InitResult.SUCCESS

                    LogHelper.log(
                        AdConfig.instance,
                        ByteValueDecoder.decode(byteArrayOf(), 181),
                        StringDecoder.decode(byteArrayOf(), 167) + successState
                    )

                    // Only success posts true to the other starter's sessionState; a failure posts
                    // nothing there.
                    if (successState) app.startup2.AppStarter.sessionState.postValue(true)
                    // Same rule as stage 1, but checked against observers instead of listeners.
                    if (successState || MenuBuilder.instance.observers.value == null) {
                        val task = ConfigFetchCoroutine()
                        GlobalScope.launch(Dispatchers.IO) { task.run() }
                    }
                }
            }

        }
    }

    companion object {
        val instance: AppStarter by lazy { AppStarter() }
    }
}
