package app.phrase.viewmodel

import androidx.lifecycle.Observer

/** While the games play on (AppExecutors.single), the page runs its rounds: an answer's close loads the next. */
class PhraseLoader<T>(@JvmField val host: NewPhraseFragment) : Observer<T> {
    override fun onChanged(value: T) {
        host.viewModel.isRunning = value as Boolean
    }
}
