/*
 * Builds the reward-gate ad dialog from the gate's arguments and its result callback.
 */
package app.ads.ui.dialog.reward.gate

import ad.dialog.fragment.AdDialogFragment
import app.ads.loader.menu.MenuSlot
import app.ads.sdk.core.loader.session.model.Session
import app.cache.model.Consumer

/** Makes the reward-ad dialog the gate shows (ad.dialog.fragment.AdDialogFragment). */
object AdDialogFactory {
    /**
     * The four arguments are copied positionally into DialogArgs in the same order, and the
     * callback goes to newInstance unchanged.
     */
    @JvmStatic
    fun create(args: AdDialogArgs, callback: Consumer<MenuSlot<Session>>): AdDialogFragment =
        AdDialogFragment.newInstance(
            AdDialogFragment.DialogArgs(args.placementId, args.isSkippable, args.isPersistent, args.showImage),
            callback,
        )
}
