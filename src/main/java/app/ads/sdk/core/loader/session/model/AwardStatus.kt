package app.ads.sdk.core.loader.session.model

/** The states an ad session and its reward go through, as the ad flows report them. */
enum class AwardStatus {
    DEFAULT, pending, Requesting, LOADING, LOADED, RELOAD, RELOADED, APP_INITIALIZED, ASSETS_LOADED, PARSE_MODEL_DONE,
    CLICK, CLICKED, CLOSE, CLOSED, DISMISS, DISMISSED, FINISH, OK, ERROR, FAIL, FAILED_ALREADY_PARTICIPATED,
    REJECTED, REWARD, Rewarded, SUBMIT, SUBMITTED, MISSION_COMPLETED, MISSION_NOT_FOUND
}
