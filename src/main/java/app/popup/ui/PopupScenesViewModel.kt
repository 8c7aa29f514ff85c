package app.popup.ui

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ads.loader.AdLoader
import app.cache.model.Tagged
import app.data.dao.MenuEntry
import app.sheet.picker.PickerState
import com.tz.scenes.impl.ui.popup.manager.SceneState
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The state a popup scene's pages share in their activity: the popup's settings ([config]), the scene it shows
 * ([navigator]), its cleaning steps as they run ([itemsLiveData], the step that changed in [countLiveData]) and
 * whether the page's ad has loaded ([adLoadedLiveData]).
 */
class PopupScenesViewModel : ViewModel() {

    companion object {
        @JvmField
        val TAG: String = "PopupScenes"

        val logTag: String
            get() = TAG
    }

    lateinit var config: PickerState

    lateinit var navigator: SceneState

    val adLoadedLiveData = MutableLiveData<Tagged<Boolean>>()

    val itemsLiveData = MutableLiveData<List<Any>>()

    val countLiveData = MutableLiveData<Int?>()

    /** The popup's report parameters (its extras with the source it came from). */
    val popupParams: Map<String, String>
        get() = config.extrasWithSource()

    /** The host's step now running (0 when none is left open). */
    var step: Int = 0

    /** Whether the reward ad is still to be shown (the host clears it as it shows it). */
    val pendingReward = AtomicBoolean(true)

    /** Whether the reward ad is ready, as the host's preload reports it. */
    val resultEvent: MutableLiveData<Tagged<Boolean>>
        get() = adLoadedLiveData

    fun isFirstSceneEnabled(): Boolean = config.showScene

    fun isRewardEnabled(): Boolean = !config.firstAdId.isNullOrEmpty()

    fun canShowRewardAd(activity: Activity, adId: String): Boolean =
        !activity.isFinishing && AdLoader.get().isAdAvailable(adId)

    /** The report name of the step left open. */
    fun stepMessage(): String = "step"

    /** Builds the scene's card before its pages show it. */
    fun loadScenes(activity: Activity) {
        if (!activity.isFinishing) navigator.getPopupInfo()
    }

    /** A close on the host: no step is left open. */
    fun handleStep() {
        step = 0
    }

    fun dismiss(activity: Activity) {
        activity.finish()
    }
}

/** The card of the scene being shown, where its steps write their results. */
fun SceneState.currentEntry(): MenuEntry = getPopupInfo()
