package app.api.sdk.ads.loader.result

import app.ads.sdk.core.loader.session.model.AwardStatus

/** How a shown ad ended for its caller: the session, its status and a note. */
data class RewardResult<out T>(
    val value: T?,
    val status: AwardStatus,
    val tag: String
)
