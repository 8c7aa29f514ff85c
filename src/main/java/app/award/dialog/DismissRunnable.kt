/*
 * Closes the award success dialog with code -2 when run.
 */
package app.award.dialog

internal class DismissRunnable(private val fragment: AwardSuccessDialog) : Runnable {
    override fun run() {
        fragment.dismissWithCode(-2)
        fragment.dismissAllowingStateLoss()
    }
}
