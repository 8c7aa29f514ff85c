package app.config.core

import runtime.strings.codec.support.StringDecoder

object Preloader {
    // 加载时执行的解码调用，结果未使用
    init {
        StringDecoder.decode(byteArrayOf(26, 43), 105)
        StringDecoder.decode(byteArrayOf(-48, -31), 164)
    }
}
