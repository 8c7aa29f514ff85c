/*
 * Runs a four-step sequence of ad launches for a page whose settings arrive as a PickerState
 * argument, then closes the page. onActivityCreated stores that state in an activity-scoped
 * PageViewModel, registers one step for each label field (name, title, subtitle, icon) on a
 * StepController, and awaits the controller in the fragment's coroutine scope. Each step launches
 * an ad through LaunchHelper with a PushCallback, which logs and reports the award status and
 * counts completed missions in counter. When the controller completes or finishes, finishStep
 * passes that count to countListener and closes the activity, and it may also close every tracked
 * activity.
 */
package app.game.push.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.cache.model.Consumer
import app.ads.loader.AdLoader
import app.ads.sdk.core.loader.session.model.AwardStatus
import ad.dialog.fragment.LaunchHelper
import app.install.util.InstallLogger
import app.api.base.step.StepController
import app.api.base.ui.AppComponent
import app.base.ui.binding.component.fragment.BaseFragment
import app.startup2.EventBroadcaster
import app.game.common.label.LabelRepository
import app.lifecycle.tracker.ActivityLifecycleTracker
import app.route.Router
import app.route.service.SenseService
import app.game.push.databinding.NfFragmentGamePushBinding
import app.sheet.picker.PickerState
import app.game.push.report.EventReporter
import app.step.helper.StepHelper
import app.text.build.DecodedBuilder
import app.text.decode.StringDecoder
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO
import app.ad.AdActivity as AdRequest

class GamePushFragment : BaseFragment() {

    /**
     * The ViewModel comes from the activity's ViewModelProvider, so it is shared with anything in
     * the same activity that asks for this class. Because it is lazy, the first access must come
     * after attach, since requireActivity throws before then.
     */
    private val viewModelDelegate = lazy {
        ViewModelProvider(requireActivity(), PageViewModelFactory()).get(PageViewModel::class.java)
    }
    val viewModel: PageViewModel by viewModelDelegate
    /**
     * The getter fetches the logger instance on every access instead of caching it.
     */
    val logger: InstallLogger.Logger
        get() = InstallLogger.getInstance(o0oo00oO.oO0oooOo(byteArrayOf(), 98))


    /**
     * Passes an ad's award status back to the waiting step; pushTag names the step in the log line
     * and in the reported value.
     */
    inner class PushCallback(
        private val pushTag: String,
        private val continuation: Continuation<Boolean>
    ) : Consumer<AwardStatus?> {
        override fun accept(status: AwardStatus?) {
            logger.info(
                StringDecoder.decode(byteArrayOf(), 102) + pushTag + StringDecoder.decode(byteArrayOf(), 63) + status
            )
            // Within this callback only REJECTED resumes the continuation, with true. The three
            // reported statuses only count and report, and any other status, null included, is
            // ignored.
            when (status) {
                AwardStatus.MISSION_COMPLETED -> {
                    // Only this branch adds to counter, which finishStep reads later.
                    counter.incrementAndGet()
                    val cachedAwards = viewModel.state.eventName
                    val key = StringDecoder.decode(byteArrayOf(), 100)
                    val builder = StringBuilder()
                        .append(o0oo00oO.oO0oooOo(byteArrayOf(), 207))
                        .append(pushTag)
                    val value = DecodedBuilder.appendTail(byteArrayOf(), 94, builder)
                    // The state's eventName is the reported event, and its one parameter value is
                    // a decoded prefix, then the step tag, then a decoded ending.
                    EventReporter.report(cachedAwards, mapOf(key to value))
                }
                AwardStatus.MISSION_NOT_FOUND -> {
                    val cachedAwards = viewModel.state.eventName
                    val key = o0oo00oO.oO0oooOo(byteArrayOf(), 150)
                    val builder = StringBuilder()
                        .append(o0oo00oO.oO0oooOo(byteArrayOf(), 205))
                        .append(pushTag)
                    val value = DecodedBuilder.appendSuffix(byteArrayOf(), 15, builder)
                    EventReporter.report(cachedAwards, mapOf(key to value))
                }
                AwardStatus.FAILED_ALREADY_PARTICIPATED -> {
                    val cachedAwards = viewModel.state.eventName
                    val key = o0oo00oO.oO0oooOo(byteArrayOf(), 242)
                    val builder = StringBuilder()
                        .append(StringDecoder.decode(byteArrayOf(), 172))
                        .append(pushTag)
                    val value = DecodedBuilder.appendSuffix(byteArrayOf(), 233, builder)
                    EventReporter.report(cachedAwards, mapOf(key to value))
                }
                AwardStatus.REJECTED -> {
                    continuation.resume(true)
                }
                else -> {}
            }
        }
    }

    /**
     * Shared by all four steps' callbacks. For example, if missions complete in steps 1 and 3,
     * finishStep passes 2 to countListener. The atomic type keeps concurrent increments from being
     * lost.
     */
    val counter = AtomicInteger()

    // Skips the step and resumes it right away when no label is configured for it.
    private fun checkStep(step: Int, continuation: Continuation<Boolean>): Boolean {
        logger.log(StringDecoder.decode(byteArrayOf(), 89) + step)
        val pageViewModel = viewModel
        // Step numbers map to state fields: 1 is name, 2 is title, 3 is subtitle and 4 is icon.
        // Any other number gives an empty label, so that step is always skipped.
        val label = when (step) {
            1 -> pageViewModel.state.name
            2 -> pageViewModel.state.title
            3 -> pageViewModel.state.subtitle
            4 -> pageViewModel.state.icon
            else -> ""
        }
        if (label.isNullOrEmpty()) {
            logger.warn(o0oo00oO.oO0oooOo(byteArrayOf(), 247) + step)
            continuation.resume(true)
            // False tells the caller that the continuation has already been resumed, so the caller
            // launches no ad for this step.
            return false
        }
        return true
    }

    /**
     * Runs as the controller's completion and finish action, and also runs directly when the
     * arguments hold no state.
     */
    fun finishStep() {
        val stepPassed = counter.get()
        logger.log(o0oo00oO.oO0oooOo(byteArrayOf(), 160) + stepPassed)
        // The count is delivered before the page closes. With no listener set, the count is
        // dropped.
        countListener?.accept(stepPassed)
        val baseActivity = activity as? AppComponent
        baseActivity?.finishPage()
        // Falls back to a plain finish when the host activity is not an AppComponent.
        if (baseActivity == null) {
            activity?.finish()
        }
        val senseService = Router.getService(o0oo00oO.oO0oooOo(byteArrayOf(), 147)) as SenseService?
        if (senseService?.clearTaskAfterSenseFinished != false) {
            ActivityLifecycleTracker.getInstance().finishAllActivities(false)
        }
    }

    /**
     * attachToParent is false because the fragment framework adds the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return NfFragmentGamePushBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val state = arguments?.getParcelable<PickerState>(
            StringDecoder.decode(byteArrayOf(), 120)
        )
        // Without state, no step can pick a label, so the page closes at once.
        if (state == null) {
            finishStep()
            return
        }
        viewModel.state = state
        // throws if the fragment is not attached to a fragment manager
        val fragmentManager = parentFragmentManager
        val scope = scope
        val controller = StepController(null)
        val finishAction = Runnable {
            finishStep()
        }
        // Both outcomes use the same runnable, so every ending of the step chain closes the page.
        controller.onComplete = finishAction
        controller.onFinish = finishAction
        StepHelper.addStep(this, controller) { continuation ->
            if (!checkStep(1, continuation)) {
                viewModel.showPage(2)
            } else {
                val firstLabel = state.name
                val label = if (firstLabel != null) {
                    // The state's configured label goes through getRealLabel before use. A null
                    // label becomes an empty string.
                    LabelRepository.getRealLabel(firstLabel)
                } else {
                    ""
                }
                AdLoader.getInstance().isAdAvailable(label)
                val context = requireContext()
                val config = AdRequest.AdConfig(label)
                config.enabled = false
                // sortOrder and sourceName are copied into each step's config the same way. Only
                // the label and the callback tag differ between steps.
                config.extra = state.sortOrder
                config.tag = state.sourceName
                LaunchHelper.launch(context, config, true, PushCallback(
                    StringDecoder.decode(byteArrayOf(), 184), continuation
                ))
                viewModel.showPage(2)
            }
        }
        StepHelper.addStep(this, controller) { continuation ->
            viewModel.showPage(3)
            // Page 3 is shown before the label check, so the page advances even when this step is
            // skipped. Step 3 does the same with page 4.
            if (checkStep(2, continuation)) {
                val secondLabel = state.title
                val label =
                    if (secondLabel != null) LabelRepository.getRealLabel(secondLabel) else ""
                val context = requireContext()
                val config = AdRequest.AdConfig(label)
                config.enabled = false
                config.extra = state.sortOrder
                config.tag = state.sourceName
                LaunchHelper.launch(context, config, true, PushCallback(
                    StringDecoder.decode(byteArrayOf(), 151), continuation
                ))
            }
        }
        StepHelper.addStep(this, controller) { continuation ->
            viewModel.showPage(4)
            if (checkStep(3, continuation)) {
                val thirdLabel = state.subtitle
                val label =
                    if (thirdLabel != null) LabelRepository.getRealLabel(thirdLabel) else ""
                val context = requireContext()
                val config = AdRequest.AdConfig(label)
                config.enabled = false
                config.extra = state.sortOrder
                config.tag = state.sourceName
                LaunchHelper.launch(context, config, true, PushCallback(
                    o0oo00oO.oO0oooOo(byteArrayOf(), 210), continuation
                ))
            }
        }
        // The last step shows no page of its own. Before its ad launches, it broadcasts an event
        // that carries the current pageFlow value.
        StepHelper.addStep(this, controller) { continuation ->
            if (checkStep(4, continuation)) {
                val pageViewModel = viewModel
                // decodes the event name in place
                val bytes = byteArrayOf()
                var index = 10
                while (index >= 1) {
                    val previous = index - 1
                    bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
                    index = previous
                }
                bytes[0] = (252.toByte().toInt() xor bytes[0].toInt()).toByte()
                val eventName = String(bytes, Charsets.UTF_8)
                // This broadcast happens only when the icon label exists, because it sits inside
                // the check.
                EventBroadcaster.dispatchWithParams(eventName, pageViewModel.pageFlow.value)
                val fourthLabel = state.icon
                val label = if (fourthLabel != null) {
                    LabelRepository.getRealLabel(fourthLabel)
                } else {
                    ""
                }
                val context = requireContext()
                val config = AdRequest.AdConfig(label)
                config.enabled = false
                config.extra = state.sortOrder
                config.tag = state.sourceName
                LaunchHelper.launch(context, config, true, PushCallback(
                    o0oo00oO.oO0oooOo(byteArrayOf(), 226), continuation
                ))
            }
        }
        // All four steps are registered before this point, so the wait covers the whole chain.
        scope.launch {
            controller.awaitFinish()
        }
    }

    /**
     * Set by the host to receive the completed-mission count from finishStep.
     */
    var countListener: Consumer<Int>? = null

    companion object

}
