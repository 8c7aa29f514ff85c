/*
 * Logs the source controller's URL when a JavaScript evaluation result arrives, without inspecting
 * the returned value.
 */
package app.download

import android.webkit.ValueCallback

import app.common.log.Logger
import app.download.WebViewController as SubscribeFragment

/**
 * 处理js返回执行的内容
 */
class JsResultCallback(val source: SubscribeFragment) :
    ValueCallback<String?> {
    override fun onReceiveValue(value: String?) {
        Logger.log(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 49) + source.url)
    }
}
