package app.phrase.viewmodel

import androidx.lifecycle.Observer
import app.phrase.module.data.repository.getPhraseData

/** After a rewarded answer (state code 1: the page runs on) the next grid is loaded. */
class CacheDirectory<T>(@JvmField val host: NewPhraseFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val code = value as Int
        if (code == 1) {
            val viewModel = host.viewModel
            viewModel.launch { viewModel.phrasesLive.setValue(viewModel.repository.getPhraseData()) }
        }
    }
}
