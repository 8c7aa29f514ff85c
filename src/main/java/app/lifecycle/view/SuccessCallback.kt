/*
 * Reports true to the consumer for any result code and ignores the code itself.
 */
package app.lifecycle.view

import androidx.core.util.Consumer as ResultConsumer

/**
 * 无论结果码为何都回调成功
 */
class SuccessCallback(private val onResult: ResultConsumer<Boolean>) : (Int) -> Unit {
    override fun invoke(resultCode: Int) {
        onResult.accept(true)
    }
}
