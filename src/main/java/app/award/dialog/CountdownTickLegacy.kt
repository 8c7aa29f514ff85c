/*
 * Drives the award-success dialog countdown on each tick. On the final tick it enables the
 * countdown text, clears it and shows the hint view.
 */
package app.award.dialog

import android.view.View

class CountdownTickLegacy(
		private val owner: AwardSuccessDialog,
		private val total: Long
) : (Long) -> Unit {
	override fun invoke(tick: Long) {
		owner.binding.countdownText.text = (total - tick - 1).toString()
		if (tick == total - 1) {
			owner.binding.countdownText.isEnabled = true
			owner.binding.countdownText.text = ""
			owner.binding.hintView.visibility = View.VISIBLE
		}
	}
}
