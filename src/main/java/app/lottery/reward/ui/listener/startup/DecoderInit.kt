package app.lottery.reward.ui.listener.startup

import app.codec.bytes.core.ByteValueDecoder

/**
 * Runs the decoder once when this class is first loaded.
 */
object DecoderInit {
    init {
        ByteValueDecoder.decode(byteArrayOf(), 68)
    }
}
