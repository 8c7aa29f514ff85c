package app.phrase.viewmodel

import androidx.lifecycle.Observer
import app.cache.entry.Cell

/** Redraws the grid cell that changed (its position is kept in span when bound). */
class StateObserver<T>(@JvmField val host: NewPhraseFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val cell = value as Cell
        host.phraseAdapter?.notifyItemChanged(cell.span ?: 0)
    }
}
