package app.popup.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cache.model.Tagged
import app.data.dao.MenuEntry
import app.sheet.picker.PickerState
import com.tz.scenes.impl.ui.popup.manager.SceneState

/**
 * The state a popup scene's pages share in their activity: the popup's settings ([config]), the scene it shows
 * ([navigator]), its cleaning steps as they run ([itemsLiveData], the step that changed in [countLiveData]) and
 * whether the page's ad has loaded ([adLoadedLiveData]).
 */
class PopupScenesViewModel : ViewModel() {

    lateinit var config: PickerState

    lateinit var navigator: SceneState

    val adLoadedLiveData = MutableLiveData<Tagged<Boolean>>()

    val itemsLiveData = MutableLiveData<List<Any>>()

    val countLiveData = MutableLiveData<Int?>()

    /** The popup's report parameters (its extras with the source it came from). */
    val popupParams: Map<String, String>
        get() = config.extrasWithSource()
}

/** The card of the scene being shown, where its steps write their results. */
fun SceneState.currentEntry(): MenuEntry = getPopupInfo()
