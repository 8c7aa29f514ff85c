package app.popup.core

import com.tz.scenes.impl.ui.popup.manager.SceneState
import com.tz.scenes.impl.ui.popup.manager.model.ApkUselessPopupScenes
import com.tz.scenes.impl.ui.popup.manager.model.AppInstallPopupScenes
import com.tz.scenes.impl.ui.popup.manager.model.CatonPopupScenes
import com.tz.scenes.impl.ui.popup.manager.model.PhoneSpeedPopupScenes
import com.tz.scenes.impl.ui.popup.manager.model.RamPopupScenes
import com.tz.scenes.impl.ui.popup.manager.model.RechargeInPopupScenes
import com.tz.scenes.impl.ui.popup.manager.model.RechargeOutPopupScenes
import com.tz.scenes.impl.ui.popup.manager.model.WifiConnectPopupScenes
import kotlinx.coroutines.Job

/**
 * The popup scenes by their mode: the host looks its scene up by the mode of its config ([navigatorFor]).
 * Scenes register a factory; [reloadScenes] builds them anew (so their cards are made again) and notes when.
 */
class NavigatorRegistry private constructor() {

    companion object {
        private val instance = NavigatorRegistry()

        @JvmStatic
        fun getInstance(): NavigatorRegistry = instance
    }

    private val factories = LinkedHashMap<Int, () -> SceneState>()

    private val scenes = HashMap<Int, SceneState>()

    // the scenes by the mode their cards carry (MenuEntry.position), the modes PickerFragmentProvider's routes pick
    init {
        register(2) { CatonPopupScenes() }
        register(5) { RamPopupScenes() }
        register(7) { PhoneSpeedPopupScenes() }
        register(13) { RechargeInPopupScenes() }
        register(14) { RechargeOutPopupScenes() }
        register(15) { WifiConnectPopupScenes() }
        register(18) { ApkUselessPopupScenes() }
        register(20) { AppInstallPopupScenes() }
    }

    /** The running reload, if any. */
    var refreshJob: Job? = null

    /** When the scenes were last built. */
    @Volatile
    var lastLoadTime: Long = System.currentTimeMillis()

    @Synchronized
    fun register(mode: Int, factory: () -> SceneState) {
        factories[mode] = factory
        scenes.remove(mode)
    }

    @Synchronized
    fun navigatorFor(mode: Int): SceneState? =
        scenes[mode] ?: factories[mode]?.invoke()?.also { scenes[mode] = it }

    @Synchronized
    fun reloadScenes() {
        scenes.clear()
        for ((mode, factory) in factories) {
            scenes[mode] = factory()
        }
        lastLoadTime = System.currentTimeMillis()
    }
}
