/*
 * Reacts to award status changes for the gift dialog. When a request starts it reports a start and
 * tracks an event, and when the award is granted it tracks another event.
 */
package app.award.dialog

import app.ads.sdk.core.loader.session.model.AwardStatus
import app.base.crypto.text.codec.ByteValueDecoder
import app.startup2.EventBroadcaster
import app.store.Reporter

class Item(private val owner: GiftBigDialogFragment) : (AwardStatus) -> Unit {
    override fun invoke(event: AwardStatus) {
        // Only Requesting and Rewarded cause reporting; every other status is ignored.
        when (event) {
            AwardStatus.Requesting -> {
                Reporter.reportStart()
                EventBroadcaster.instance.trackEvent(ByteValueDecoder.decode(byteArrayOf(), 58))
            }
            AwardStatus.Rewarded -> {
                EventBroadcaster.instance.trackEvent(ByteValueDecoder.decode(byteArrayOf(), 70))
            }
            else -> {}
        }
    }
}
