/*
 * Callbacks, one per panel status; only onFinish has a default empty body.
 */
package app.reward.dialog.action

interface DialogCallbacks {
    fun onLoading()
    fun onReload()
    fun onFinish() { }
    fun onSubmit()
    fun onClick()
    fun onDismiss()
    fun onClose()
    fun onError(message: String)
}
