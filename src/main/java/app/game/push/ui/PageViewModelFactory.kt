/*
 * Supplies PageViewModel to a ViewModelProvider and throws IllegalArgumentException for any
 * requested class to which PageViewModel cannot be assigned.
 */
package app.game.push.ui

import app.codec.ByteValueDecoder
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel

class PageViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val byteArray = byteArrayOf()
        if (!modelClass.isAssignableFrom(PageViewModel::class.java)) {
            throw IllegalArgumentException(ByteValueDecoder.decode(byteArray, 113))
        }
        return PageViewModel() as T
    }
}
