package app.popup.ui

import android.app.Activity
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.ads.loader.menu.MenuSlot
import app.ads.sdk.core.loader.session.model.AwardStatus
import app.ads.sdk.core.loader.session.model.Session
import app.cache.model.Consumer
import app.cache.model.Tagged
import app.cache.model.ResultCallback2
import androidx.fragment.app.Fragment
import app.scenes.task.ScenesTaskFragment
import com.common.core.callback.ResultCallback
import com.tz.scenes.impl.ui.popup.manager.SceneState
import app.popup.databinding.NfFragmentScenesBinding

// The names the popup host and its pages reach this folder's classes by (g5.md J1).

/** The popup-scene host as its creator (PickerFragmentProvider) names it. */
typealias SceneFragment = ConsoleHost

/** The view model as the step callbacks name it. */
typealias BalanceViewModel = PopupScenesViewModel

/** The host as the step callbacks hold it. */
typealias ViewHost = ConsoleHost
typealias RunnerHost = ConsoleHost

typealias RewardPreloadCallback = AppHolder<Any?>
typealias RewardShowCallback = StateRouter<Any?>
typealias SecondRewardShowCallback = PhraseDialogFragment<AwardStatus?>
typealias RewardResultCallback = VisibilityConsumer<Any?>
typealias SecondRewardResultCallback = ListFragment<Any?>
typealias FirstSceneCallback = AdSource<Any?, Any?>
typealias PromptResultCallback = CacheDirectory<Any?, Any?>
typealias GuideResultCallback = Result<Any?, Any?>
typealias BannerLoadedCallback = ResultConsumer<Any?>
typealias CloseClickListener = PrimaryClickListener
typealias RetryClickListener = SecondaryClickListener

/** Whether the banner loaded ([PopupScenesViewModel.adLoadedLiveData] gets false when it failed). */
class BannerFailedCallback(
    private val model: PopupScenesViewModel,
    private val activity: Activity
) : Consumer<MenuSlot<Session>> {
    override fun accept(t: MenuSlot<Session>) {
        if (t.owner == AwardStatus.ERROR && !activity.isFinishing) {
            model.adLoadedLiveData.value = Tagged(0, t.tag, false)
        }
    }
}

/** Sets the value on the main thread (the host's call name). */
fun <T> MutableLiveData<T>.OO0O0O0(value: T) = postValue(value)

// The host's parts as the step callbacks reach them.
val ConsoleHost.`this$0`: ConsoleHost
    get() = this
val ConsoleHost.holder: NfFragmentScenesBinding
    get() = binding
val ConsoleHost.outer: ConsoleHost
    get() = this
val ConsoleHost.sceneViewModel: PopupScenesViewModel
    get() = viewModel
fun ConsoleHost.viewModel(): PopupScenesViewModel = viewModel
fun ConsoleHost.getFragment(): NfFragmentScenesBinding = binding

/** The dim layer behind the step pages, which the reward callbacks hide once the ad shows. */
val NfFragmentScenesBinding.view: View
    get() = overlay
val NfFragmentScenesBinding.tipView: View
    get() = overlay

/**
 * The scene's first page: its own preview when it has one, else its cleaning task page; either answers
 * through [callback].
 */
fun SceneState.createFragment(callback: ResultCallback2<Fragment, Boolean>): Fragment =
    createPreview(callback) ?: ScenesTaskFragment().also { page ->
        page.pendingCallback = ResultCallback { fragment, done -> callback.onResult(fragment, done) }
    }
