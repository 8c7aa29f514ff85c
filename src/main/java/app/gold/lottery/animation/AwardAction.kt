package app.gold.lottery.animation

/** What a reward-ad play reports to the award dialog. */
enum class AwardAction {
    AD_LOAD,
    AWARD_OK,
    TIMEOUT,
    AD_CLOSE,
}
