package app.sdk.ads

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ads.loader.AdLoader
import app.ads.loader.menu.MenuSlot
import app.ads.sdk.core.loader.session.model.Session
import app.cache.model.Consumer
import app.ui.host.ScreenHost

/** The popup pages' ad calls, handed on to the app's [AdLoader]. */
class AdManager private constructor() {

    companion object {
        private val instance = AdManager()

        @JvmStatic
        fun getInstance(): AdManager = instance
    }

    /** Loads the banner [id] into [container]; [prepare] fills the session first, [result] gets its states. */
    fun loadBanner(
        id: String,
        container: ScreenHost,
        activity: Activity,
        prepare: Consumer<Any?>,
        result: Consumer<MenuSlot<Session>>
    ) {
        val session = Session(id)
        prepare.accept(session)
        AdLoader.get().loadAd(session, container, result)
    }

    /** Asks the loader for the reward ad [id]; [callback] gets its states (ready or failed). */
    fun preloadRewardAd(id: String, callback: Consumer<MenuSlot<*>>) {
        AdLoader.get().checkAd(id, Consumer<MenuSlot<Session>> { callback.accept(it) })
    }

    fun preloadAd(id: String) {
        AdLoader.get().hasAd(id)
    }

    /**
     * A fragment that shows the ad [id] (AdSlotFragment), or null while the loader has none ready. The [type] the
     * caller names is not read: the position's strategy decides the ad's type.
     */
    fun getAdFragment(type: Int, id: String): Fragment? {
        if (!AdLoader.get().isAdAvailable(id)) return null
        return AdSlotFragment().apply { arguments = Bundle().apply { putString(AdSlotFragment.KEY_ID, id) } }
    }
}
