/*
 * Keeps a process-wide playback mode and player state and turns the pair into analytics events.
 * Callers set the mode through setMode and assign playerState directly, then call handleState.
 * handleState reads both values at that moment and sends zero, one or two events to
 * EventBroadcaster. observeState logs the current state's label and passes the state to a callback
 * once.
 */
package app.gold.lottery.animation

import app.cache.xlog.XLogFactory
import app.startup2.EventBroadcaster
import app.util.bytes.codec.decode.ByteValueDecoder
import core.common.strings.decode.StringDecoderUtil

object PlaybackController {
    /**
     * Read only by handleState and observeState, through its ordinal or label; nothing in this
     * object changes it, so other code must assign it.
     */
    @JvmField
    var playerState: PlayerState = PlayerState.IDLE

    /**
     * Starts as AUTOPLAY; handleState branches on the ordinal, so reordering the PlaybackMode
     * constants changes which events fire.
     */
    @JvmField
    var mode: PlaybackMode = PlaybackMode.AUTOPLAY

    @JvmStatic
    fun handleState() {
        // Mode ordinals 1 and 2 first send a mode-level event and then one event for a matching
        // state; ordinal 3 sends only for state ordinal 9; any other mode ordinal sends nothing.
        when (mode.ordinal) {
            1 -> {
                EventBroadcaster.trackEvent(ByteValueDecoder.decode(byteArrayOf(), 227))
                // State ordinals not listed here, such as 0, add no second event.
                when (playerState.ordinal) {
                    1 -> EventBroadcaster.trackEvent(StringDecoderUtil.decode(byteArrayOf(), 75))
                    6 -> EventBroadcaster.trackEvent(ByteValueDecoder.decode(byteArrayOf(), 148))
                    7 -> EventBroadcaster.trackEvent(StringDecoderUtil.decode(byteArrayOf(), 37))
                    8 -> EventBroadcaster.trackEvent(ByteValueDecoder.decode(byteArrayOf(), 216))
                    9 -> {
                        val bytes = byteArrayOf()
                        // Walks from the end toward index 1, so each byte is XORed with its
                        // predecessor before that predecessor is rewritten; for bytes [5, 3] the
                        // pass gives [5, 6], and the first byte is then XORed with the fixed key.
                        for (i in bytes.size - 1 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (79 xor bytes[0].toInt()).toByte()
                        EventBroadcaster.trackEvent(String(bytes, Charsets.UTF_8))
                    }
                }
            }
            2 -> {
                EventBroadcaster.trackEvent(ByteValueDecoder.decode(byteArrayOf(), 125))
                // Unlike mode ordinal 1, this branch has no case for state ordinal 7.
                when (playerState.ordinal) {
                    1 -> EventBroadcaster.trackEvent(ByteValueDecoder.decode(byteArrayOf(), 19))
                    6 -> EventBroadcaster.trackEvent(StringDecoderUtil.decode(byteArrayOf(), 204))
                    8 -> EventBroadcaster.trackEvent(StringDecoderUtil.decode(byteArrayOf(), 55))
                    9 -> {
                        val bytes = byteArrayOf()
                        for (i in bytes.size - 1 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (135 xor bytes[0].toInt()).toByte()
                        EventBroadcaster.trackEvent(String(bytes, Charsets.UTF_8))
                    }
                }
            }
            3 -> {
                if (playerState.ordinal == 9) {
                    val bytes = byteArrayOf()
                    for (i in bytes.size - 1 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (106 xor bytes[0].toInt()).toByte()
                    EventBroadcaster.trackEvent(String(bytes, Charsets.UTF_8))
                }
            }
        }
    }

    /**
     * Only assigns the mode; nothing is sent until handleState runs again.
     */
    @JvmStatic
    fun setMode(newMode: PlaybackMode) {
        mode = newMode
    }

    /**
     * This is not a subscription: after one log line tagged with this object's simple class name,
     * the listener is called once, synchronously, with the state current at call time.
     */
    @JvmStatic
    fun observeState(listener: (PlayerState) -> Unit) {
        XLogFactory.getLogger(PlaybackController::class.java.simpleName)
            .log(ByteValueDecoder.decode(byteArrayOf(), 239) + playerState.label)
        listener(playerState)
    }
}
