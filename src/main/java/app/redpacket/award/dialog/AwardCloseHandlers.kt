package app.redpacket.award.dialog

import app.startup2.EventBroadcaster
import app.gold.lottery.animation.AwardAction
import app.util.text.codec.bytes.ByteDecoder

/**
 * Handlers for the award dialog close action.
 */
object AwardCloseHandlers {
    /**
     * Tracks the award action reported when the dialog is closed after the reward ad.
     */
    object AwardStateHandler : (AwardAction) -> Unit {
        override fun invoke(it: AwardAction) {
            when (it) {
                AwardAction.AD_LOAD -> {
                    EventBroadcaster.trackEvent(ByteDecoder.decode(byteArrayOf(), 93))
                }

                AwardAction.AWARD_OK -> {
                    EventBroadcaster.trackEvent(ByteDecoder.decode(byteArrayOf(), 85))
                }

                AwardAction.TIMEOUT -> {
                    EventBroadcaster.trackEvent(ByteDecoder.decode(byteArrayOf(), 23))
                }

                AwardAction.AD_CLOSE -> {
                    // Decode the obfuscated event name in place.
                    val bytes = byteArrayOf()
                    var index = 35
                    while (index >= 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                        index--
                    }
                    bytes[0] = (225 xor bytes[0].toInt()).toByte()
                    EventBroadcaster.trackEvent(String(bytes, Charsets.UTF_8))
                }

                else -> {
                }
            }
        }
    }
}
