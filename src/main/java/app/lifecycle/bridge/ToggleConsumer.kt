/*
 * Logs each Boolean it receives, null included, at the default log level under a decoded tag,
 * appended after a decoded prefix.
 */
package app.lifecycle.bridge

import app.cache.model.Consumer
import app.logging.LogHelper
import common.feed.data.shared.base.LogLevel
import core.strings.codec.StringDecoderUtil

object ToggleConsumer : Consumer<Boolean?> {
    override fun accept(t: Boolean?) {
        LogHelper.log(
            LogLevel.DefaultName,
            StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 237),
            StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 33) + t
        )
    }
}
