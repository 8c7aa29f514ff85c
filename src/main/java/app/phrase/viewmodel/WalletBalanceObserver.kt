/*
 * Forwards each observed value, cast to Float, to the wallet balance shown in the host binding's
 * header.
 */
package app.phrase.viewmodel

import androidx.lifecycle.Observer
import app.phrase.databinding.PhraseBinding

class WalletBalanceObserver<T>(@JvmField val host: NewPhraseFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val balance = value as Float
        (host.binding as PhraseBinding).header.setWalletBalance(balance)
    }
}
