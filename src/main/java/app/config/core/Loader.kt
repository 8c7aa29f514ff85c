/*
 * Has no members; the first access to the object runs three decode calls in its init block.
 */
package app.config.core

import app.util.strings.codec.bytes.ByteValueDecoder
import runtime.strings.codec.support.StringDecoder

object Loader {
    // 加载时执行的解码调用，结果未使用
    init {
        StringDecoder.decode(byteArrayOf(20, 37), 122)
        StringDecoder.decode(byteArrayOf(), 71)
        ByteValueDecoder.decode(byteArrayOf(), 26)
    }
}
