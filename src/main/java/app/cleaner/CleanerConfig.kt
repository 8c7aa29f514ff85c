/*
 * An object with no members whose only effect is its init block, run once when the object is first
 * referenced.
 */
package app.cleaner

import app.codec.text.encoded.bytes.ByteValueDecoder
import support.security.text.codec.StringDecoder

object CleanerConfig {
    // Values are decoded on class load and not kept.
    init {
        StringDecoder.decode(byteArrayOf(), 158)
        ByteValueDecoder.decode(byteArrayOf(), 62)
        StringDecoder.decode(byteArrayOf(), 121)
        ByteValueDecoder.decode(byteArrayOf(), 103)
        StringDecoder.decode(byteArrayOf(), 224)
        StringDecoder.decode(byteArrayOf(), 46)
    }
}
