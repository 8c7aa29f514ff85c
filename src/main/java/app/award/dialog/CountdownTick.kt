/*
 * Updates the wrong-tips dialog countdown on each tick. On the last tick it clears the number and
 * reveals the retry view.
 */
package app.award.dialog

import android.view.View

class CountdownTick(val owner: WrongTipsDialogFragment, val total: Long) : (Long) -> Unit {
    override fun invoke(time: Long) {
        // With total 5, tick 0 shows 4 and tick 4 shows 0 just before it is cleared.
        owner.binding.countdownText.text = (total - time - 1).toString()
        if (time == total - 1) {
            owner.binding.countdownText.text = ""
            owner.binding.retryView.visibility = View.VISIBLE
        }
    }
}
