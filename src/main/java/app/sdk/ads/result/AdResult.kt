package app.sdk.ads.result

import app.ads.sdk.core.loader.session.model.AwardStatus

/** The ad results the popup steps hand their callbacks themselves. */
object AdResult {

    /** No ad could be shown. */
    @JvmField
    val FAILED: AwardStatus = AwardStatus.ERROR
}
