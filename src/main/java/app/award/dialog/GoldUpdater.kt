/*
 * A Runnable that, when run, sets the dialog's gold view to its goldPerUnit.
 */
package app.award.dialog

class GoldUpdater(
        val fragment: AwardSuccessDialog,
): Runnable {
    override fun run() {
        with(fragment) {
            viewModel.goldView.setGoldNum(goldPerUnit)
        }
    }
}
