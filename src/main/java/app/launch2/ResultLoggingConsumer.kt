/*
 * Logs the handler's item key with the accepted value, then resumes the waiting coroutine with
 * true whatever the value was.
 */
package app.launch2

import app.cache.model.Consumer
import app.lifecycle.view.PermissionHelper
import app.launch2.SplashActivity.SettingsHandler
import com.support.util.text.crypt.StringCodec
import kotlin.coroutines.Continuation
import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO

class ResultLoggingConsumer<T>(
    @JvmField val keyF: SettingsHandler,
    @JvmField val continuation: Continuation<Boolean>
) : Consumer<T> {

    override fun accept(value: T) {
        val helper = PermissionHelper.getInstance()
        // The key is read from keyF.`val$item` at accept time, so that item must be set before any
        // value arrives.
        helper.logInfo(StringCodec.decode(byteArrayOf(), 23) + keyF.`val$item`.key() + o0oo00oO.oO0oooOo(byteArrayOf(), 96) + value)
        continuation.resumeWith(Result.success(true))
    }
}
