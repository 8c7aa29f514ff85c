/*
 * Asks SdkPrepareHelper to prepare the SDK whenever the observed value is a non-null ApiResponse.
 */
package app.lifecycle.view

import com.config.sign.core.remote.ConsoleHost.ApiResponse
import androidx.lifecycle.Observer

/**
 * 收到非空数据时触发 SDK 准备
 */
class ChangeObserver<T : Any>(private val dispatcher: SdkPrepareHelper) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        // Null is ignored, and any other non-null type fails this cast with ClassCastException.
        if ((data as ApiResponse?) != null) {
            dispatcher.prepareSdk(
                o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 202)
            )
        }
    }
}
