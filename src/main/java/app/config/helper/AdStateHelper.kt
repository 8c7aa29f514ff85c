package app.config.helper

import ad.strategy.view.State
import app.ads.sdk.core.loader.session.model.Descriptor
import app.ads.strategy.view.type.AdTypes
import app.sdk.splash.callback.AdRequest

/** Whether a placement's ads are pooled by the app (native ads), and the state a pooled ad is marked with. */
object AdStateHelper {
    @JvmStatic
    fun isRegistered(descriptor: Descriptor): Boolean = AdTypes.isRegistered(descriptor.type)

    @JvmStatic
    fun handleState(item: AdRequest, state: State) {
        item.setStatus(state.ordinal)
    }

    /** Marks a loaded ad with the state it is pooled in. */
    @JvmStatic
    fun viewRef(item: AdRequest, state: State) {
        handleState(item, state)
    }
}
