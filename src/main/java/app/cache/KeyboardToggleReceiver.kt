/*
 * Receives the result of a soft-input request and, for result codes 1 or 3, toggles the soft
 * keyboard through the InputMethodManager obtained from the application context.
 */
package app.cache

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.inputmethod.InputMethodManager
import lib.crypto.strings.util.StringDecoderUtil

class KeyboardToggleReceiver(handler: Handler) : ResultReceiver(handler) {
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        if (resultCode == 1 || resultCode == 3) {
            // A missing service throws NullPointerException instead of skipping the toggle.
            val systemService = AppContextHolder.application.getSystemService(StringDecoderUtil.decode(byteArrayOf(), 109))
                ?: throw NullPointerException(StringDecoderUtil.decode(byteArrayOf(), 173))
            (systemService as InputMethodManager).toggleSoftInput(0, 0)
        }
    }
}
