/*
 * Lets ViewModelProvider build a ScenesViewModel; any other requested class is refused with
 * IllegalArgumentException.
 */
package app.scenes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the [ScenesViewModel] of a scene page's activity. */
class ScenesViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This check also passes for supertypes, so asking for ViewModel itself yields a
        // ScenesViewModel.
        if (!modelClass.isAssignableFrom(ScenesViewModel::class.java)) {
            throw IllegalArgumentException(modelClass.name)
        }
        return ScenesViewModel() as T
    }
}
