/*
 * Handles an award status by its enum position, either passing the stored keys to the home view
 * model or showing an error toast. All other statuses are ignored.
 */
package app.phrase.ui.lottie

import app.ads.sdk.core.loader.session.model.AwardStatus
import app.award.dialog.PhraseKeys
import app.gold.lottery.animation.ToastHelper
import app.phrase.ui.scratch.AdEntry

class ResultEventAction(
    private val wrapper: HomeFragment.RefreshAction,
    private val target: PhraseKeys,
) : (AwardStatus) -> Unit {

    override fun invoke(result: AwardStatus) {
        // Ordinal 6 hands the target to the view model, ordinal 7 reports a failed award.
        when (result.ordinal) {
            6 -> {
                val index = HomeFragment.initialIndex
                val sharedViewModel = wrapper.owner.getHomeViewModel()
                sharedViewModel.applyScale(target)
            }

            7 -> {
                ToastHelper.show(wrapper.owner.getString(AdEntry.get_award_err))
            }

            else -> Unit
        }
    }
}
