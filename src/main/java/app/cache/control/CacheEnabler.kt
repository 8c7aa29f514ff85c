/*
 * Forwards an enable change to the callback held by the Router instance and, when the change is a
 * disable, also turns notifications off through NotificationHelper.
 */
package app.cache.control

import app.launch.internal.Router
import app.notify.core.NotificationHelper
import app.notify.state.CacheEnableListener
import app.support.strings.ByteValueDecoder

class CacheEnabler : CacheEnableListener {

    override fun applyEnabled(enabled: Boolean) {
        // 获取 Router 上的回调并通知
        val router = Router.getInstance()
        // The callback is optional; with none registered, only the disable step below still runs.
        router.callback?.onResult(enabled)
        if (!enabled) {
            NotificationHelper.disable()
        }
    }

    companion object {
        init {
            // 类初始化时调用解码器，结果不使用
            ByteValueDecoder.decode(byteArrayOf(), 197)
        }
    }
}
