/*
 * Runs a fixed sequence of popup scenes inside its activity, all sharing one activity-scoped
 * PopupScenesViewModel. initLayout must bind the model's config and navigator from the fragment
 * arguments before initData or onFirstVisible run, since every later step reads them.
 * onFirstVisible queues five suspending steps on a StepChain. Each step either resumes at once or
 * shows a child fragment or reward ad and waits for a callback to resume it. When the chain ends
 * or fails, the activity is finished, and onDestroyView reports the last step reached and may
 * start a background scene reload.
 */
package app.popup.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.common.codec.ByteDecoder
import app.common.ui.base.BaseFragment
import app.common.ui.step.StepChain
import app.kit.flow.addStep
import app.popup.core.NavigatorRegistry
import app.popup.databinding.NfFragmentScenesBinding
import app.popup.log.AppLogger
import app.sheet.picker.PickerState
import app.popup.session.PopupSession
import app.popup.stats.EventReporter
import app.popup.ui.guide.GuideFragment
import app.popup.ui.prompt.PromptFragment
import app.sdk.ads.AdContainer
import app.sdk.ads.AdManager
import app.sdk.ads.result.AdResult
import app.cache.model.Tagged as ResultState
import app.sdk.reward.RewardAdLoader
import app.sdk.util.FragmentUtils
import app.sdk.util.LogUtils
import app.shared.ads.AdIdResolver
import app.text.TextDecoder
import app.text.outline.TextOutline
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.ad.dEav
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ConsoleHost : BaseFragment<NfFragmentScenesBinding>(), ScenesView {

    companion object {
        @JvmField
        val TAG: String

        /**
         * Bundle key under which initLayout expects the PickerState argument; it is built in the
         * init block below.
         */
        @JvmField
        val ARG_KEY: String

        // Decodes the XOR-chained string constants
        init {
            // Walks from the last index down to 1, so each byte is XORed with its predecessor
            // before that predecessor changes. Running upward would chain bytes that were already
            // rewritten. Byte 0 alone gets the fixed seed afterwards.
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (38 xor bytes[0].toInt()).toByte()
            TAG = String(bytes, Charsets.UTF_8)
            // Same chained scheme as TAG, with a different seed for byte 0; the two assignments
            // are independent.
            val bytes1 = byteArrayOf()
            for (i in bytes1.size - 1 downTo 1) {
                bytes1[i] = (bytes1[i].toInt() xor bytes1[i - 1].toInt()).toByte()
            }
            if (bytes1.isNotEmpty()) bytes1[0] = (196 xor bytes1[0].toInt()).toByte()
            ARG_KEY = String(bytes1, Charsets.UTF_8)
        }
    }

    /**
     * Scoped to the activity, so other fragments in the same activity see the same config,
     * navigator and step. The first access must happen while the fragment is attached, or
     * requireActivity throws.
     */
    val viewModel by lazy { ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java) }

    /**
     * GONE rather than INVISIBLE, so the banner's layout space is released while hidden.
     */
    private fun setAdContainerHidden(hidden: Boolean) {
        binding.adContainer.visibility = if (hidden) View.GONE else View.VISIBLE
    }

    override fun initLayout() {
        val key = arguments?.getParcelable<PickerState>(ARG_KEY)
        val model = viewModel
        // Becomes true only when the PickerState argument exists and the registry has a navigator
        // for its mode. In every other case the activity is finished before any listener or banner
        // is set up.
        var isValid = false

        if (key != null) {
            // Config is stored before the navigator lookup, so the model keeps the new config even
            // when the lookup fails and the activity finishes.
            model.config = key
            val nav = NavigatorRegistry.getInstance().navigatorFor(key.mode)
            if (nav != null) {
                model.navigator = nav
                isValid = true
            } else {
                val bytes = byteArrayOf()
                // minOf(19, size - 1) caps the chained span at index 19; bytes beyond index 19
                // keep their stored values.
                for (i in minOf(19, bytes.size - 1) downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                if (bytes.isNotEmpty()) bytes[0] = (142 xor bytes[0].toInt()).toByte()
                AppLogger.logger().info(PopupScenesViewModel.TAG + " " + String(bytes, Charsets.UTF_8))
            }
        }

        if (!isValid) {
            // The return stops updateViewState, the listeners and the banner request from running
            // against a model with no navigator.
            activity?.finish()
            return
        }

        // Initial state: if config.showButtons is false, both buttons are hidden; otherwise close
        // is shown and retry is hidden.
        updateViewState(false, false)

        binding.closeButton.setOnClickListener(CloseClickListener(this))
        binding.retryButton.setOnClickListener(RetryClickListener(this))
        val activity = requireActivity()
        val container = binding.adContainer
        val bytes = byteArrayOf()
        for (i in minOf(9, bytes.size - 1) downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 52).toByte()
        val adId = String(bytes, Charsets.UTF_8)
        // Both banner callbacks hold the view model; the failure callback also holds the activity.
        AdManager.getInstance().loadBanner(
            adId,
            AdContainer.wrap(container),
            activity,
            BannerLoadedCallback(model),
            BannerFailedCallback(model, activity)
        )
    }

    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): NfFragmentScenesBinding = NfFragmentScenesBinding.inflate(inflater, group, false)

    /**
     * The session is started before scenes load. Any Exception from either call is only logged, so
     * the fragment stays on screen in whatever state it reached.
     */
    override fun initData() {
        try {
            PopupSession.current().start()
            viewModel.loadScenes(requireActivity())
        } catch (e: Exception) {
            AppLogger.logger().error(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 169))
        }
    }

    /**
     * Buttons are hidden only when showButtons is false and showError is false; otherwise
     * showContent picks retry and the default picks close. For example, step 4 calls (false,
     * true): the first branch is skipped even with showButtons false, so close shows. Step 2 calls
     * (true, false): with showButtons false both buttons hide, otherwise retry shows.
     */
    fun updateViewState(showContent: Boolean, showError: Boolean) {
        if (!viewModel.config.showButtons && !showError) {
            binding.closeButton.visibility = View.GONE
            binding.retryButton.visibility = View.GONE
        } else if (showContent) {
            binding.closeButton.visibility = View.GONE
            binding.retryButton.visibility = View.VISIBLE
        } else {
            binding.closeButton.visibility = View.VISIBLE
            binding.retryButton.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val model = viewModel
        // Step stays 0 until the first chain step runs, so a view destroyed before
        // onFirstVisible's chain started reports nothing.
        if (model.step != 0) {
            val stepDesc = model.stepMessage()
            val eventKey = model.config.key
            // The builder holds a fixed prefix followed by the step number; reaching step 3, for
            // example, appends 3.
            val builder = StringBuilder()
                .append(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 18))
                .append(model.step)
            val detail = TextOutline.finish(byteArrayOf(), 116, builder)
            EventReporter.report(eventKey, mapOf(stepDesc to detail))
        }

        val manager = NavigatorRegistry.getInstance()
        // Milliseconds since the registry's last scene load; 300000 ms is five minutes. A load
        // 360000 ms ago counts as expired, while exactly 300000 ms does not, because the test is
        // strictly greater.
        val duration = System.currentTimeMillis() - manager.lastLoadTime
        val isExpired = duration > 300000L

        AppLogger.logger().info(
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 226) + duration +
                TextDecoder.decode(byteArrayOf(), 73) + isExpired
        )

        if (isExpired) {
            // Any earlier reload job is cancelled before being replaced, so this path leaves at
            // most one reload in flight. GlobalScope lets the reload continue after this view is
            // gone.
            manager.refreshJob?.cancel()
            manager.refreshJob = GlobalScope.launch(Dispatchers.IO) { manager.reloadScenes() }
        }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // The visibility event is reported before the chain is built, so it is sent even if the
        // first step fails.
        val eventKey = viewModel.config.key
        val eventName = o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 130)
        val eventValue = TextDecoder.decode(byteArrayOf(), 191)
        EventReporter.report(eventKey, mapOf(eventName to eventValue))

        val scope = getScope()
        val chain = StepChain(null)
        // Finishing and failing both close the activity, so the popup ends either way.
        chain.onFinish = Runnable { activity?.finish() }
        chain.onError = Runnable { activity?.finish() }

        // Step 1: preload the first reward ad and show the navigator's scene
        addStep(this, chain) { continuation: Continuation<Boolean> ->
            viewModel.step = 1
            // The first reward ad is preloaded below whether or not this scene is enabled.
            val enabled = viewModel.isFirstSceneEnabled()
            LogUtils.d(TAG, TextDecoder.decode(byteArrayOf(), 131) + enabled)
            val model = viewModel
            val rawId = model.config.firstAdId
            // A null configured id skips AdIdResolver entirely and is treated like an empty one.
            val adId = if (rawId != null) AdIdResolver.resolve(rawId) else null
            val bytes = byteArrayOf()
            for (i in minOf(23, bytes.size - 1) downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (30 xor bytes[0].toInt()).toByte()
            AppLogger.logger().info(PopupScenesViewModel.TAG + " " + String(bytes, Charsets.UTF_8) + adId)
            // Only a non-empty resolved id is preloaded. Otherwise a ResultState with code 1 and a
            // message is posted to resultEvent instead.
            if (!adId.isNullOrEmpty()) {
                val callback = RewardPreloadCallback(model, adId)
                AdManager.getInstance().preloadRewardAd(adId, callback)
            } else {
                val bytes1 = byteArrayOf()
                for (i in minOf(14, bytes1.size - 1) downTo 1) {
                    bytes1[i] = (bytes1[i].toInt() xor bytes1[i - 1].toInt()).toByte()
                }
                if (bytes1.isNotEmpty()) bytes1[0] = (246 xor bytes1[0].toInt()).toByte()
                val message = String(bytes1, Charsets.UTF_8)
                model.resultEvent.OO0O0O0(ResultState<Boolean>(1, message))
            }
            // When disabled, the step resumes with true straight away. Otherwise
            // FirstSceneCallback holds the continuation, and the chain waits until that scene
            // calls it.
            if (!enabled) {
                continuation.resume(true)
            } else {
                binding.overlay.visibility = View.VISIBLE
                val fragment = viewModel.navigator.createFragment(FirstSceneCallback(continuation))
                FragmentUtils.show(
                    childFragmentManager,
                    fragment,
                    binding.stepContainer.id,
                    o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 181)
                )
            }
        }

        // Step 2: prompt page
        addStep(this, chain) { continuation: Continuation<Boolean> ->
            viewModel.step = 2
            // Uses the same isFirstSceneEnabled flag as step 1, so the first scene and the prompt
            // are shown or skipped together.
            val enabled = viewModel.isFirstSceneEnabled()
            LogUtils.d(TAG, TextDecoder.decode(byteArrayOf(), 250) + enabled)
            if (!enabled) {
                continuation.resume(true)
            } else {
                // While the prompt is up, the retry button is shown (when buttons are allowed) and
                // the banner is hidden.
                updateViewState(true, false)
                setAdContainerHidden(true)
                binding.overlay.visibility = View.VISIBLE
                val callback = PromptResultCallback(continuation)
                val fragment = PromptFragment()
                fragment.callback = callback
                FragmentUtils.show(
                    childFragmentManager,
                    fragment,
                    binding.stepContainer.id,
                    TextDecoder.decode(byteArrayOf(), 162)
                )
            }
        }

        // Step 3: show the first reward ad
        addStep(this, chain) { continuation: Continuation<Boolean> ->
            viewModel.step = 3
            // Gated by isRewardEnabled, independent of the first-scene flag.
            val enabled = viewModel.isRewardEnabled()
            LogUtils.d(TAG, TextDecoder.decode(byteArrayOf(), 192) + enabled)
            if (!enabled) {
                continuation.resume(true)
            } else {
                val model = viewModel
                val activity = requireActivity()
                val callback = RewardResultCallback(this, continuation)
                val rawId = model.config.firstAdId
                val adId = if (rawId != null) AdIdResolver.resolve(rawId) else null
                val tag = PopupScenesViewModel.TAG
                val bytes = byteArrayOf()
                ByteDecoder.decodeInPlace(bytes, 174)
                AppLogger.logger().info(tag + " " + String(bytes, Charsets.UTF_8) + adId)
                // There are three outcomes: no resolved id, the model refusing the ad, or a real
                // show. The first two pass FAILED straight to RewardResultCallback, so how the
                // chain resumes is decided there in every case.
                if (adId.isNullOrEmpty()) {
                    val builder = TextOutline.start(tag, ' ')
                    val bytes2 = byteArrayOf()
                    ByteDecoder.decodeInPlace(bytes2, 212)
                    AppLogger.logger().info(builder.append(String(bytes2, Charsets.UTF_8)).toString())
                    callback.accept(AdResult.FAILED)
                } else if (!model.canShowRewardAd(activity, adId)) {
                    val eventKey1 = model.config.key
                    val name = o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 27)
                    val value = TextDecoder.decode(byteArrayOf(), 198)
                    EventReporter.report(eventKey1, mapOf(name to value))
                    val builder = TextOutline.start(tag, ' ')
                    val bytes2 = byteArrayOf()
                    ByteDecoder.decodeInPlace(bytes2, 165)
                    AppLogger.logger().info(
                        builder.append(String(bytes2, Charsets.UTF_8)).append(adId).append(' ').toString()
                    )
                    callback.accept(AdResult.FAILED)
                } else {
                    val eventKey1 = model.config.key
                    val name = o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 125)
                    val value = o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 211)
                    EventReporter.report(eventKey1, mapOf(name to value))
                    // Clears pendingReward only if it is currently true; if it is already false,
                    // nothing changes.
                    model.pendingReward.compareAndSet(true, false)
                    // The request is built from the resolved id, then receives the configured
                    // scene and extra before being shown.
                    val request = dEav.oOOo00O0(adId)
                    val config = model.config
                    request.OOOO000 = config.adScene
                    request.oOO0O0o0_4 = config.adExtra
                    RewardAdLoader.show(activity, request, false, RewardShowCallback(model, adId, callback))
                }
            }
        }

        // Step 4: preload the second ad and show the guide page
        addStep(this, chain) { continuation: Continuation<Boolean> ->
            viewModel.step = 4
            // The second ad is preloaded here, one step ahead of step 5, whether or not the guide
            // page is shown.
            val rawId = viewModel.config.secondAdId
            val adId = if (rawId != null) AdIdResolver.resolve(rawId) else null
            val bytes = byteArrayOf()
            for (i in minOf(22, bytes.size - 1) downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (45 xor bytes[0].toInt()).toByte()
            AppLogger.logger().info(PopupScenesViewModel.TAG + " " + String(bytes, Charsets.UTF_8) + adId)
            if (!adId.isNullOrEmpty()) {
                AdManager.getInstance().preloadAd(adId)
            }
            val guideText = viewModel.config.guideText
            // A null or empty guide text skips the guide page and resumes with true.
            val hasGuide = !guideText.isNullOrEmpty()
            LogUtils.d(TAG, TextDecoder.decode(byteArrayOf(), 149) + hasGuide)
            if (!hasGuide) {
                continuation.resume(true)
            } else {
                // Passing showError as true brings up the close button even when showButtons is
                // false, and the banner returns.
                updateViewState(false, true)
                setAdContainerHidden(false)
                binding.overlay.visibility = View.VISIBLE
                val callback = GuideResultCallback(this, continuation)
                val fragment = GuideFragment()
                fragment.callback = callback
                FragmentUtils.show(
                    childFragmentManager,
                    fragment,
                    binding.stepContainer.id,
                    o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 1)
                )
            }
        }

        // Step 5: show the second reward ad
        addStep(this, chain) { continuation: Continuation<Boolean> ->
            val configuredId = viewModel.config.secondAdId
            // Step 5 is gated on the raw configured id, but the ad call uses the resolved id. A
            // non-empty raw id that resolves to null or empty therefore still reaches the FAILED
            // path below.
            val enabled = !configuredId.isNullOrEmpty()
            LogUtils.d(TAG, o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 107) + enabled)
            if (!enabled) {
                continuation.resume(true)
            } else {
                // Unlike the other steps, step is set only when this step is enabled. A skipped
                // step 5 leaves step at 4 for onDestroyView's report.
                viewModel.step = 5
                val model = viewModel
                val activity = requireActivity()
                val callback = SecondRewardResultCallback(this, continuation)
                val rawId = model.config.secondAdId
                val adId = if (rawId != null) AdIdResolver.resolve(rawId) else null
                val tag = PopupScenesViewModel.TAG
                val bytes = byteArrayOf()
                ByteDecoder.decodeInPlace(bytes, 33)
                AppLogger.logger().info(tag + " " + String(bytes, Charsets.UTF_8) + adId)
                if (adId.isNullOrEmpty()) {
                    val builder = TextOutline.start(tag, ' ')
                    val bytes2 = byteArrayOf()
                    ByteDecoder.decodeInPlace(bytes2, 139)
                    AppLogger.logger().info(builder.append(String(bytes2, Charsets.UTF_8)).toString())
                    callback.accept(AdResult.FAILED)
                } else if (!model.canShowRewardAd(activity, adId)) {
                    // No event is reported on this refusal path, unlike the matching branch in
                    // step 3.
                    val builder = TextOutline.start(tag, ' ')
                    val bytes2 = byteArrayOf()
                    ByteDecoder.decodeInPlace(bytes2, 124)
                    AppLogger.logger().info(
                        builder.append(String(bytes2, Charsets.UTF_8)).append(' ').append(adId).append(' ')
                            .toString()
                    )
                    callback.accept(AdResult.FAILED)
                } else {
                    // Built the same way as step 3's request, but it has no pendingReward reset
                    // before the show.
                    val request = dEav.oOOo00O0(adId)
                    val config = model.config
                    request.OOOO000 = config.adScene
                    request.oOO0O0o0_4 = config.adExtra
                    RewardAdLoader.show(activity, request, false, SecondRewardShowCallback(model, adId, callback))
                }
            }
        }

        // Steps run in the order they were added, and each one waits for its continuation. The
        // chain is launched in the fragment's scope, so it stops if that scope is cancelled.
        scope.launch { chain.execute() }
    }
}
