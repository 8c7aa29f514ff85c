/*
 * Callback that makes the host fragment's root view visible only when it receives the tick equal
 * to threshold minus one, so threshold 5 reveals on tick 4; null ticks do nothing.
 */
package app.award.dialog

import android.view.View

class CountdownRevealAction(
    private val host: RedPacketFragment,
    private val threshold: Long
) : (Long?) -> Unit {
    override fun invoke(tick: Long?) {
        if (tick != null && tick == (threshold - 1)) {
            host.viewModel.root.visibility = View.VISIBLE
        }
    }
}
