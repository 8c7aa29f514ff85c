package app.ad.sdk.core.api.model.event

/**
 * A reward ad's state as the award dialogs read it (by position: 3 shown, 5 rewarded, 6 closed, 7 failed), the
 * reward gate's AwardStatus under the name these dialogs use.
 */
enum class StateValue {
    DEFAULT, pending, LOADED, SHOWN, CLICKED, REWARD, CLOSED, ERROR,
    Requesting, LOADING, RELOAD, RELOADED, APP_INITIALIZED, ASSETS_LOADED, PARSE_MODEL_DONE,
    CLICK, CLOSE, DISMISS, DISMISSED, FINISH, OK, FAIL, FAILED_ALREADY_PARTICIPATED,
    REJECTED, Rewarded, SUBMIT, SUBMITTED, MISSION_COMPLETED, MISSION_NOT_FOUND,
}
