/*
 * Maps a requested state directly onto NotificationHelper, enabling notifications for true and
 * disabling them for false, with no stored state of its own.
 */
package app.cache.control

import app.launch.internal.Router
import app.notify.core.NotificationHelper
import app.notify.toggle.CacheToggle
import app.support.strings.ByteValueDecoder

class CacheSwitch : CacheToggle {

    override fun setEnabled(enabled: Boolean) {
        Router.getInstance()
        if (enabled) {
            NotificationHelper.enable()
        } else {
            NotificationHelper.disable()
        }
    }

    companion object {
        /**
         * Runs once when the class is loaded, before the first setEnabled call on any instance.
         */
        init {
            // 类初始化时调用解码器，结果不使用
            ByteValueDecoder.decode(byteArrayOf(), 220)
        }
    }
}
