package app.award.lib.common.ad

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.ad.sdk.core.api.model.event.StateValue
import app.reward.dialog.action.PanelHost

/** The award dialogs' side of the reward gate: [unlock] opens the reward video, [attach] puts a native ad in place. */
object AwardUnlockHelper {
    fun unlock(key: String, fragmentManager: FragmentManager, callback: (StateValue) -> Unit) =
        PanelHost.open(key, fragmentManager, callback)

    fun attach(key: String, container: ViewGroup, owner: LifecycleOwner, callback: (StateValue) -> Unit) =
        PanelHost.show(key, container, owner, callback = callback)
}
