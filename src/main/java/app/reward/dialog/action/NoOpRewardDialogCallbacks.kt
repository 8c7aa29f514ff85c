/*
 * Gives every callback an empty body, with onFinish inherited from the interface default, so
 * subclasses override only the statuses they need.
 */
package app.reward.dialog.action

open class NoOpRewardDialogCallbacks : DialogCallbacks {
    override fun onLoading() { }
    override fun onReload() { }
    override fun onSubmit() { }
    override fun onClick() { }
    override fun onDismiss() { }
    override fun onClose() { }
    override fun onError(message: String) { }

    companion object
}
