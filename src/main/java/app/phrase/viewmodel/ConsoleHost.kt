/*
 * Turns a loaded page into the game screen's two lists. The rows feed a new grid adapter, and the
 * columns feed an answer adapter wired to the host's click listener. Both adapters are stored on
 * the host and set on its RecyclerViews.
 */
package app.phrase.viewmodel

import androidx.lifecycle.Observer
import app.cache.entry.PageLayout
import game.phrase.adapter.PhraseAdapter
import game.phrase.adapter.PhraseAnswerAdapter

/** Shows a loaded grid and its four options; a new grid takes answers again. */
class ConsoleHost<T>(@JvmField val host: NewPhraseFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val page = value as PageLayout
        // Clearing this first lets the new grid accept answers again.
        host.viewModel.checking = false
        val phraseAdapter = PhraseAdapter(page.rows.toMutableList())
        host.phraseAdapter = phraseAdapter
        host.binding.recycler.adapter = phraseAdapter
        val pageAdapter = PhraseAnswerAdapter(page.columns.toMutableList())
        pageAdapter.listener = host.PhraseItemClickListener()
        host.pageAdapter = pageAdapter
        host.binding.answerRecycler.adapter = pageAdapter
    }
}
