package app.gold.lottery.animation

/**
 * What a reward-ad play reports to the award dialogs: the player's states ([PlayerState], in the same order) under the
 * names the dialogs give the ones they track (loading, rewarded, timed out, closed).
 */
enum class AwardAction {
    IDLE,
    AD_LOAD,
    PREPARED,
    STARTED,
    PAUSED,
    STOPPED,
    AWARD_OK,
    TIMEOUT,
    RELEASED,
    AD_CLOSE,
}

/** [PlaybackController.observeState] for a listener that takes the player's state as an [AwardAction]. */
fun PlaybackController.observeState(listener: (AwardAction) -> Unit) =
    observeState { state: PlayerState -> listener(AwardAction.values()[state.ordinal]) }
