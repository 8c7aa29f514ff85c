package app.lifecycle.bridge

import app.cache.model.Consumer
import app.screen.lifecycle.AppLog
import app.screen.lifecycle.AppLog.LogLevel
import core.strings.codec.StringDecoderUtil

object ToggleConsumer : Consumer<Boolean> {
    override fun accept(t: Boolean?) {
        AppLog.LogHelper.log(
            LogLevel.DefaultName,
            StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 237),
            StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 33) + t
        )
    }
}
