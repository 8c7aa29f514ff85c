package app.game.feature.common.widget

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.ads.sdk.core.loader.session.model.AwardStatus
import app.reward.dialog.action.PanelHost

/** The games' ad slot: puts the native ad of [name] into [container] (PanelHost.show) and reports its status. */
class ButtonManager {
    fun show(name: String, container: ViewGroup, owner: LifecycleOwner, callback: (AwardStatus) -> Unit) {
        PanelHost.show(name, container, owner, callback = callback)
    }

    companion object {
        val instance: ButtonManager by lazy { ButtonManager() }
    }
}
