/*
 * Runnable whose run shows its stored message via ToastUtils.showToast.
 */
package app.base.common.toast

class ToastRunnable internal constructor(private val message: CharSequence?) : Runnable {
    override fun run() {
        ToastUtils.showToast(message)
    }
}
