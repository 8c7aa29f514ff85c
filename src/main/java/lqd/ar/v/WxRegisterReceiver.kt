/*
 * Receiver that, on any broadcast, logs receipt, reads a stored WeChat app ID from preferences
 * under a decoded key, and registers that ID with a WeChat Open SDK API created for it.
 */
package lqd.ar.v

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.cache.common.base.util.prefs.PreferenceReader
import app.cache.common.base.util.xlog.BaiduSource
import app.strings.codec.bytes.values.ByteValueDecoder
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信注册广播接收者
 */
class WxRegisterReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val logger = BaiduSource.tag(WxRegisterReceiver::class.java.simpleName)
        logger.log(ByteValueDecoder.decode(byteArrayOf(), 157))
        // With a null context, only the log line runs and nothing is registered.
        context?.apply {
            val key = ByteValueDecoder.decode(byteArrayOf(), 122)
            val weChatId = PreferenceReader.getString(applicationContext, key, "")
            WXAPIFactory.createWXAPI(this, weChatId).run {
                registerApp(weChatId)
            }
        }
    }
}
