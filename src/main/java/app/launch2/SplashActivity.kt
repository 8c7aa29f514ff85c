/*
 * Runs the launch screen as a chain of asynchronous steps added in order to one StepRunner: a
 * channel-dependent permission screen, a permission request, a launch-mode check, a splash ad, a
 * scene popup and a final logging step. Each step returns its outcome by resuming a Continuation.
 * The runner's cancel and complete hooks both close this screen with a fade. A string value
 * survives recreation because onSaveInstanceState and onCreate use the same bundle key. Back
 * presses are swallowed for the whole life of the screen.
 */
package app.launch2

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.util.Consumer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.startup2.EventBroadcaster
import app.startup2.VpnDetector
import app.core.common.config.ConfigRepository
import app.core.common.env.AppEnv
import app.core.common.scene.SceneTracker
import app.core.tools.Stopwatch
import com.framework.base.launch.config.LaunchConfig
import app.core.ui.bar.statusbar.applyStatusBar
import app.device.DeviceCheck
import app.feature.scene.SceneManager
import app.framework.base.core.AppComponent
import app.framework.base.core.baseAppComponent
import app.framework.base.helper.StepRunner
import app.framework.store.prefs.FlagStore
import app.framework.track.page.PageTracker
import app.lifecycle.view.PermissionHelper
import app.launch.runtime.AppRuntime
import app.step.ext.addStep
import app.util.text.codec.StringDecoder
import com.qq.e.base.IStart
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import net.syrovel.NetworkReceiver
import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO

class SplashActivity : AppComponent(), IStart {
    /**
     * Lazily fetched from this activity's ViewModelProvider, so it is created on first read, in
     * the scene step, and the same instance is kept across configuration changes.
     */
    val componentLazy by lazy { ViewModelProvider(this).get(PopupScenes::class.java) }
    // 保存并恢复的状态值
    var restoredValue: String = o0oo00oO.oO0oooOo(byteArrayOf(), 216);

    /**
     * Supplies the array passed to PermissionHelper.requestPermissions in the second step.
     */
    fun getPermissions(): Array<String> {
        if (VpnDetector.isVpnActive()) {
            return arrayOf()
        }
        return arrayOf()
    }

    /**
     * Returns -1 when settings are not a LaunchConfig or the step provider or its result is null;
     * otherwise returns the provider's currentStep.
     */
    fun getCurrentStep(): Int {
        PermissionHelper.getRequestFragment().info(o0oo00oO.oO0oooOo(byteArrayOf(), 151))
        val preferences = baseAppComponent.settings()
        val storeRepository = preferences as? LaunchConfig
        val cachedPermissionIndex = storeRepository?.stepProvider()?.currentStep(this, null)

        return cachedPermissionIndex ?: -1
    }

    /**
     * The status bar is applied before super.onCreate: with false in a restricted environment and
     * with true otherwise.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (AppEnv.isRestricted()) {
            applyStatusBar(false)
        } else {
            applyStatusBar(true)
        }
        o0oo00oO.oO0oooOo(byteArrayOf(), 103)
        super.onCreate(savedInstanceState)
        // 恢复保存的状态
        savedInstanceState?.let {
            val value = it.getString(StringDecoder.decode(byteArrayOf(), 192))
            // Null and empty strings are ignored, so a blank saved value never overwrites the
            // field.
            if (value != null && value.isNotEmpty()) {
                restoredValue = value
            }
        }

        // 触发 SceneTracker 的初始化
        SceneTracker
        FlagStore.setFlag(o0oo00oO.oO0oooOo(byteArrayOf(), 13), false)
        // The receiver is bound to this activity's lifecycle through observeLifecycle, and its
        // messages are ignored.
        NetworkReceiver(o0oo00oO.oO0oooOo(byteArrayOf(), 90), object : NetworkReceiver.Listener {
            override fun onMessage(message: String?) {
            }
        }).observeLifecycle(
            this
        )
        PageTracker.track(StringDecoder.decode(byteArrayOf(), 184))
        EventBroadcaster.reportEvent(
            StringDecoder.decode(byteArrayOf(), 41), mapOf(
                StringDecoder.decode(byteArrayOf(), 240) to StringDecoder.decode(byteArrayOf(), 4)
            )
        )
        // Registered enabled with an empty handler, so a back press is consumed and never reaches
        // the default behaviour that would finish the activity.
        onBackPressedDispatcher.addCallback(BackPressCallback())
        val stepRunner = StepRunner(null)
        // Cancel and completion both end here: this screen finishes with a fade, and no other
        // activity is started from this code.
        val startMain = Runnable {
            finish()
            overridePendingTransition(
                android.R.anim.fade_in,  // 新页面慢慢出现
                android.R.anim.fade_out  // 旧页面慢慢消失
            )
        }
        stepRunner.onCancel = startMain
        stepRunner.onComplete = startMain
        // Started before any step runs, so each step's log reports the time since the chain was
        // set up.
        val stopwatch = Stopwatch()
        stopwatch.start()

        // Step one resumes true at once when the channel lacks the prefix. If the channel matches
        // and elapsedSinceStart is over 1000, for example 1500, it logs and resumes true. At 400
        // it shows the request fragment, which resumes with its own result.
        addStep(this, stepRunner) { continuation: Continuation<Boolean> ->
            PermissionHelper.getRequestFragment().info(
                o0oo00oO.oO0oooOo(byteArrayOf(), 149) + stopwatch.elapsed() + o0oo00oO.oO0oooOo(byteArrayOf(), 155)
            )
            val callback = Consumer<Boolean> { continuation.resume(it) }
            // Cleared every time this step runs, before any branch is chosen.
            PermissionHelper.requestCount = 0
            if (!AppEnv.channel().startsWith(StringDecoder.decode(byteArrayOf(), 85))) {
                callback.accept(true)
            } else if (AppRuntime.get().elapsedSinceStart() > 1000L) {
                PermissionHelper.getRequestFragment().info(o0oo00oO.oO0oooOo(byteArrayOf(), 184))
                callback.accept(true)
            } else {
                PermissionHelper.showRequestFragment(this, callback)
            }
        }

        addStep(this, stepRunner) { continuation: Continuation<Boolean> ->
            PermissionHelper.getRequestFragment().info(
                o0oo00oO.oO0oooOo(byteArrayOf(), 105) + stopwatch.elapsed() + o0oo00oO.oO0oooOo(byteArrayOf(), 232)
            )
            // pending starts at 2, and finishStep sets it to 0 on its first call. The first
            // callback to fire therefore resumes the continuation, and later calls do nothing.
            // Resuming a Continuation twice would throw IllegalStateException.
            val pending = AtomicInteger(2)
            // 只恢复一次
            val finishStep = {
                if (pending.getAndSet(0) > 0) {
                    continuation.resume(true)
                }
            }
            val onPermissionResult = { finishStep() }
            PermissionHelper.requestPermissions(this, getPermissions(), { onPermissionResult() }, {
                // The second callback checks pending first, so it only finishes a step that has
                // not yet been resumed.
                if (pending.get() > 0) {
                    onPermissionResult()
                }
            })
        }

        // Step three resumes with -1 when the environment is restricted, when the launch mode
        // forbids it, or when settings are not a LaunchConfig. Otherwise it resumes with the
        // provider's permissionStep.
        addStep(this, stepRunner) { continuation: Continuation<Int> ->
            EventBroadcaster.reportEvent(
                StringDecoder.decode(byteArrayOf(), 221), mapOf(
                    o0oo00oO.oO0oooOo(byteArrayOf(), 70) to StringDecoder.decode(byteArrayOf(), 165)
                )
            )
            val callback = Consumer<Int> { continuation.resume(it) }
            if (AppEnv.isRestricted()) {
                PermissionHelper.getRequestFragment().info(o0oo00oO.oO0oooOo(byteArrayOf(), 85))
                callback.accept(-1)
            } else {
                val launchMode = ConfigRepository.currentConfig()?.switches()?.launchMode()
                var allowed = false
                // With no configured mode, the step falls back to the device checks and is allowed
                // if either check passes. A non-empty mode is allowed only when it equals the
                // expected value.
                if (launchMode.isNullOrEmpty()) {
                    PermissionHelper.getRequestFragment().warn(StringDecoder.decode(byteArrayOf(), 86))
                    if (DeviceCheck.isSupported() || DeviceCheck.isCompatible()) {
                        allowed = true
                    }
                } else {
                    allowed = launchMode == o0oo00oO.oO0oooOo(byteArrayOf(), 62)
                }
                var stepResult = -1
                if (allowed) {
                    val preferences = baseAppComponent.settings()
                    val storeRepository = preferences as? LaunchConfig
                    if (storeRepository != null) {
                        stepResult = storeRepository.stepProvider().permissionStep(this, null)
                    }
                } else {
                    PermissionHelper.getRequestFragment().info(o0oo00oO.oO0oooOo(byteArrayOf(), 193))
                }
                val result = stepResult
                // A result of 0 is delivered from a coroutine on lifecycleScope, so it is dropped
                // if that scope is already cancelled. Any other value resumes inline.
                if (result == 0) {
                    lifecycleScope.launch {
                        callback.accept(stepResult)
                    }
                } else {
                    callback.accept(result)
                }
            }
        }

        // Step four waits for the splash ad fragment's callback, then resumes true.
        addStep(this, stepRunner) { continuation: Continuation<Boolean> ->
            SplashAdFragment.show(this) { continuation.resume(true) }
        }

        addStep(this, stepRunner) { continuation: Continuation<Boolean> ->
            EventBroadcaster.reportEvent(
                StringDecoder.decode(byteArrayOf(), 149), mapOf(
                    o0oo00oO.oO0oooOo(byteArrayOf(), 195) to o0oo00oO.oO0oooOo(byteArrayOf(), 55)
                )
            )
            PermissionHelper.getRequestFragment().debug(
                StringDecoder.decode(byteArrayOf(), 102) + stopwatch.elapsed() + o0oo00oO.oO0oooOo(byteArrayOf(), 161)
            )
            val popupScenes = componentLazy
            val callback = Consumer<Boolean> { continuation.resume(it) }
            val sceneKey = StringDecoder.decode(byteArrayOf(), 67)
            // If the scene is not ready, the step starts a preload and continues without showing
            // it. Otherwise it shows the scene and continues when the scene closes. Either way the
            // step resumes true.
            if (!SceneManager.get().isReady(sceneKey)) {
                SceneManager.get().preload(sceneKey)
                callback.accept(true)
            } else {
                SceneManager.get().show(sceneKey, this, this, { callback.accept(true) })
            }
        }

        // The final step logs the elapsed time and calls getCurrentStep, discarding its value. It
        // always returns true.
        stepRunner.addFinalStep(object : StepRunner.Step() {
            override suspend fun execute(): Boolean {
                EventBroadcaster.reportEvent(
                    StringDecoder.decode(byteArrayOf(), 91), mapOf(
                        o0oo00oO.oO0oooOo(byteArrayOf(), 5) to o0oo00oO.oO0oooOo(byteArrayOf(), 200)
                    )
                )
                PermissionHelper.getRequestFragment().debug(
                    o0oo00oO.oO0oooOo(byteArrayOf(), 153) + stopwatch.elapsed() + StringDecoder.decode(byteArrayOf(), 37)
                )
                getCurrentStep()
                return true
            }
        })
        // The steps above are only registered; nothing runs until start is called here. This
        // coroutine is cancelled when the activity's lifecycle is destroyed.
        lifecycleScope.launch {
            stepRunner.start()
        }
    }


    override fun initView() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Reported after super.onDestroy, once per destroyed instance.
        EventBroadcaster.reportEvent(StringDecoder.decode(byteArrayOf(), 54), mapOf(
            o0oo00oO.oO0oooOo(byteArrayOf(), 161) to StringDecoder.decode(byteArrayOf(), 99)
        ))
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // 在此保存onCreate时的value变量值
        outState.putString(StringDecoder.decode(byteArrayOf(), 192), restoredValue);
    }

    /**
     * Constructed enabled and never disabled here, so it handles every back press.
     */
    inner class BackPressCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // 空实现 - 禁用返回功能
        }
    }

    companion object {
        init {
            // Runs once, when the class is first initialised; the decoded result is discarded.
            StringDecoder.decode(byteArrayOf(), 85)
        }
    }
}
