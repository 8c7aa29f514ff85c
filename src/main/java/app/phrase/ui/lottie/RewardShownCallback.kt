package app.phrase.ui.lottie

import app.ads.sdk.core.loader.session.model.AwardStatus
import com.phrase.ui.common.dialog.ScratchReward

/** The reward-ad flow of every fourth scratch: once the reward video has closed, [reward] is given as any other. */
class RewardShownCallback(private val fragment: HomeFragment, private val reward: ScratchReward) : (AwardStatus) -> Unit {
    override fun invoke(status: AwardStatus) {
        if (status == AwardStatus.CLOSED) {
            fragment.homeViewModel.grantReward(reward)
        }
    }
}
