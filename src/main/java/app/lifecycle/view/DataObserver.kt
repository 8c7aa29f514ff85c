/*
 * Works like ChangeObserver but expects a Tagged value; only non-null data triggers prepareSdk.
 */
package app.lifecycle.view

import app.cache.model.Tagged
import androidx.lifecycle.Observer

/**
 * 收到非空数据时触发 SDK 准备
 */
class DataObserver<T : Any>(private val dispatcher: SdkPrepareHelper) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        // Non-null data of any other type fails this cast with ClassCastException.
        if ((data as Tagged?) != null) {
            dispatcher.prepareSdk(
                o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 38)
            )
        }
    }
}
