package app.ads.loader

import app.logging.LogHelper
import app.text.codec.bytes.ByteDecoder

/**
 * 广告加载器使用的日志
 */
object AdConfig : LogHelper() {
    override val tag: String = ByteDecoder.decode(byteArrayOf(), 183)

    /** The log of the ad pool. */
    val AdLogTagMain: LogHelper get() = app.ads.LogTag.AdLogTagMain

    val instance: AdConfig
        get() = this
}
