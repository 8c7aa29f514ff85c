/*
 * Each event is cast to BalanceEvent, and when it reports a balance, the parsed amount is written
 * to the wallet display in the owner's toolbar.
 */
package app.phrase.ui.lottie

import androidx.lifecycle.Observer
import app.phrase.ui.common.widget.balance.BalanceEvent
import base.lib.common.ext.CommonExt

class BalanceObserver<T>(
    private val host: BalanceSetup,
) : Observer<T> {
    override fun onChanged(event: T) {
        // The cast throws if a value of any other type arrives, so T must only carry BalanceEvent.
        val result = event as BalanceEvent
        if (result.hasBalance()) {
            val toolbar = host.owner.binding.theme
            // A missing or unparsable balance is shown as zero.
            val balance = result.balance?.let { CommonExt.parseFloatOrNull(it) } ?: 0.0f
            toolbar.setWalletBalance(balance)
        }
    }
}
