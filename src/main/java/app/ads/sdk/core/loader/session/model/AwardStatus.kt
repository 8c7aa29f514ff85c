package app.ads.sdk.core.loader.session.model

/**
 * The states an ad session and its reward go through, as the ad flows report them. The result consumers
 * branch on the positions: 2 an ad is ready, 3 shown, 4 clicked, 5 rewarded, 6 closed, 7 failed.
 */
enum class AwardStatus {
    DEFAULT, pending, LOADED, SHOWN, CLICKED, REWARD, CLOSED, ERROR,
    Requesting, LOADING, RELOAD, RELOADED, APP_INITIALIZED, ASSETS_LOADED, PARSE_MODEL_DONE,
    DISMISSED, OK, FAIL, FAILED_ALREADY_PARTICIPATED,
    REJECTED, Rewarded, SUBMIT, SUBMITTED, MISSION_COMPLETED, MISSION_NOT_FOUND;

    companion object {
        // The names the reward gate reads the same results by.
        @JvmField val CLICK = CLICKED
        @JvmField val CLOSE = CLOSED
        /** The reward video played to its reward. */
        @JvmField val FINISH = REWARD
        /** The ad dialog was dismissed: its dialog fragment reports a dismissal as [DEFAULT]. */
        @JvmField val DISMISS = DEFAULT
    }
}
