package app.popup.core

import com.tz.scenes.impl.ui.popup.manager.SceneState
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
