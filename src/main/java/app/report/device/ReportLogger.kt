/*
 * Writes tracked events as text lines to one logger obtained by name from XlogFactory. Both
 * trackEvent and trackEventWithParams go through logger(), which looks the logger up again on each
 * call.
 */
package app.report.device

import app.route.EventTracker
import base.core.cache.xlog.XlogFactory
import decode.strings.util.StringDecoderUtil
import text.builder.core.ByteTextDecoder3
import text.codec.bytes.core.ByteDecoder

class ReportLogger : EventTracker {
    override fun trackEvent(name: String) {
        logger().log(StringDecoderUtil.StringDecoder.decryptString1(byteArrayOf(), 96) + name)
    }

    fun logger(): XlogFactory.Logger = XlogFactory.getLogger(StringDecoderUtil.StringDecoder.decryptString1(byteArrayOf(), 206))

    override fun trackEventWithParams(name: String, params: Map<String, String>) {
        val logger = logger()
        val builder = StringBuilder()
        // The event name is appended after a decrypted prefix, then the params map's own toString,
        // closed by ']'.
        ByteTextDecoder3.appendDecrypted(byteArrayOf(), 200, builder, name)
        builder.append(ByteDecoder.decrypt(byteArrayOf(), 63))
        builder.append(params)
        builder.append(']')
        logger.log(builder.toString())
    }
}
