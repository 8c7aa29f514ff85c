/*
 * Declares an object whose initializer makes one decoder call on first access.
 */
package app.gold.lottery.animation

import app.common.text.codec.bytes.ByteValueDecoder

object AnimationConstants {
    init {
        // 初始化时解码字符串，结果未使用
        ByteValueDecoder.decode(byteArrayOf(), 138)
    }
}
