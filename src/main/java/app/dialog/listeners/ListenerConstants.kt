/*
 * Runs a single decoder call the first time the object is accessed.
 */
package app.dialog.listeners

import app.support.strings.ByteValueDecoder

object ListenerConstants {
    init {
        // 类初始化时调用解码器，结果不使用
        ByteValueDecoder.decode(byteArrayOf(), 131)
    }
}
