package app.ad.sdk.core.api.model.event

import app.ads.sdk.core.loader.session.model.AwardStatus

/** A reward ad's state as the award dialogs name it: the reward gate's AwardStatus (3 shown, 5 rewarded, 6 closed, 7 failed). */
typealias StateValue = AwardStatus
