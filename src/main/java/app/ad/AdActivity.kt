/*
 * Shows one ad full screen, with its setup passed through static fields of the companion.
 * startActivity stores an AdConfig and callback, then starts the activity. initView requests the
 * ad into adRoot, or finishes when there is no usable config. onDestroy reports a CLOSED result to
 * the callback and then clears both fields, so each launch needs a fresh startActivity call.
 */
package app.ad

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import app.api.sdk.R
import app.api.sdk.ads.loader.AdConfigListener
import app.ads.loader.AdLoader
import app.ui.host.ScreenHost
import ads.nativead.container.ViewGroupContainer
import app.ads.sdk.core.loader.session.model.AwardStatus
import app.api.sdk.ads.loader.result.RewardResult
import app.ads.sdk.core.loader.session.model.Session
import app.logging.LogHelper
import app.api.base.ApiService
import app.api.base.ApiViewModel
import app.api.base.ui.BaseMvvmActivity
import app.cache.PreferenceKeys
import app.cache.model.Consumer
import app.api.sdk.databinding.ApiActivityAdBinding
import app.text.builder.support.StringBuilderSupport
import app.text.codec.bytes.impl.StringDecoder
import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO

class AdActivity : BaseMvvmActivity<ApiActivityAdBinding, ApiViewModel>() {
    override fun getLayoutId(): Int =
        R.layout.api_activity_ad

    override fun initData() {

    }

    override fun initView(savedState: Bundle?) {
        val currentConfig = config
        val unitId = currentConfig?.adUnitId
        // isNullOrEmpty also covers a null unitId when the config is null, so a missing config or
        // an empty id both reach finish without requesting an ad.
        if (currentConfig == null || unitId.isNullOrEmpty()) {
            LogHelper.log(
                PreferenceKeys.instance,
                o0oo00oO.oO0oooOo(byteArrayOf(), 163),
                StringBuilderSupport.appendDecoded(
                    byteArrayOf(), 168, StringBuilder()
                        .append(StringDecoder.decode(byteArrayOf(), 246)).append(currentConfig)
                        .append(StringDecoder.decode(byteArrayOf(), 71)).append(unitId)
                )
            )
            finish()
        } else {
            // The config is passed both to the listener and to the result consumer, while this
            // activity serves as the host for the ad.
            AdLoader.instance.requestAd(
                unitId,
                ViewGroupContainer(binding.adRoot),
                this@AdActivity,
                AdConfigListener(currentConfig),
                AdResultConsumer(this@AdActivity, currentConfig)
            )
        }
    }

    override fun createViewModel(): ApiViewModel {
        return ViewModelProvider(this).get(ApiService::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()

        config?.run {
            // A CLOSED result is sent on every destroy that still has a config, whatever the
            // loader reported before; its message depends on skipped.
            resultCallback?.accept(
                RewardResult(
                    Session(adUnitId),
                    AwardStatus.CLOSED,
                    if (skipped) o0oo00oO.oO0oooOo(byteArrayOf(), 130) else StringDecoder.decode(byteArrayOf(), 78)
                )
            )
        }
        // Clearing here means a later onNewIntent or initView finds no config until startActivity
        // runs again.
        config = null
        resultCallback = null
    }

    /**
     * Equality and hashing use only adUnitId, so configs that differ only in enabled, skipped, tag
     * or extra compare equal.
     */
    data class AdConfig(val adUnitId: String) {
        var enabled: Boolean = true
        var skipped: Boolean = false
        var tag: String? = null
        var extra: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AdConfig) return false
            if (adUnitId != other.adUnitId) return false
            return true
        }

        override fun hashCode(): Int {
            return adUnitId.hashCode()
        }

        override fun toString(): String {
            return StringDecoder.decode(byteArrayOf(), 135) + adUnitId + ')'
        }
    }

    /**
     * Set on the first onResume, so any later resume, such as returning from another app, finishes
     * the activity.
     */
    var resumedOnce = false

    @SuppressLint("InlinedApi")
    override fun initObserver() {
        // Sticky immersive flags hide the status and navigation bars, letting the layout draw
        // behind them.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            with(window.attributes) {
                // Cutout mode exists only from API 28, and reassigning window.attributes applies
                // the change.
                layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.attributes = this
            }
        }
        actionBar?.hide()
        supportActionBar?.hide()
        config?.run {
            // A disabled config hides the frame but still keeps the activity open.
            if (!enabled) {
                binding.frAd.visibility = View.GONE
                return
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Repeats the ad request with whatever config startActivity stored most recently.
        initView(null)
    }

    override fun onResume() {
        super.onResume()
        if (resumedOnce) {
            finish()
        }
        resumedOnce = true
    }


    companion object Launcher {
        // Runs the string decoder once when the class is loaded.
        init {
            StringDecoder.decode(byteArrayOf(), 84)
        }

        //config
        private var config: AdConfig? = null

        //resultCallback
        private var resultCallback: Consumer<RewardResult<Session>>? = null

        fun startActivity(context: Context, config: AdConfig, callback: Consumer<RewardResult<Session>>?) {
            AdActivity.config = config
            // A null callback keeps any callback still stored from an earlier launch.
            if (callback != null) {
                resultCallback = callback
            }
            context.startActivity(
                Intent(
                    context,
                    AdActivity::class.java
                ).apply {
                    // Starting an activity from a non-Activity context needs
                    // FLAG_ACTIVITY_NEW_TASK, or Android rejects the start.
                    if (context !is Activity) {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                })
        }
    }
}
