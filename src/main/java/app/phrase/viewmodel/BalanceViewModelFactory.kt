/*
 * Creates BalanceViewModel through its no-argument constructor for any requested class that
 * BalanceViewModel is assignable to, and throws IllegalArgumentException for every other class.
 */
package app.phrase.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO

class BalanceViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(BalanceViewModel::class.java)) {
            return BalanceViewModel() as T
        }
        throw IllegalArgumentException(o0oo00oO.oO0oooOo(byteArrayOf(), 255))
    }
}
