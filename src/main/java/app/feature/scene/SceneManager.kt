package app.feature.scene

import android.app.Activity
import app.core.common.scene.SceneTracker
import com.qq.e.base.IStart

/**
 * The popup scenes: a scene is ready once a provider for its key is registered; showing it hands the activity to
 * the provider, which calls back when the scene closes.
 */
class SceneManager private constructor() {

    fun interface SceneProvider {
        fun show(activity: Activity, onClose: () -> Unit)
    }

    private val providers = HashMap<String, SceneProvider>()
    val preloading = LinkedHashSet<String>()

    fun register(key: String, provider: SceneProvider) {
        providers[key] = provider
    }

    fun isReady(key: String): Boolean = providers.containsKey(key)

    fun preload(key: String) {
        preloading.add(key)
    }

    fun show(key: String, activity: Activity, start: IStart?, onClose: () -> Unit) {
        val provider = providers[key]
        if (provider == null) {
            onClose()
            return
        }
        SceneTracker.shown.add(key)
        provider.show(activity, onClose)
    }

    companion object {
        private val shared by lazy { SceneManager() }

        @JvmStatic
        fun get(): SceneManager = shared
    }
}
