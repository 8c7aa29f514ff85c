/*
 * Holds no state or methods; its only effect is the four decode calls in the init block, which run
 * once when the object is first accessed.
 */
package app.config.core

import app.util.strings.codec.bytes.ByteValueDecoder
import runtime.strings.codec.support.StringDecoder

object Bootstrap {
    // 加载时执行的解码调用，结果未使用
    init {
        ByteValueDecoder.decode(byteArrayOf(), 73)
        StringDecoder.decode(byteArrayOf(42), 72)
        ByteValueDecoder.decode(byteArrayOf(), 235)
        StringDecoder.decode(byteArrayOf(-44), 176)
    }
}
