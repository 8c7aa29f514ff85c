/*
 * Syncs the repository's second tab, then runs PhraseLoadContinuation on the IO dispatcher and
 * stores its result in selectedLive.
 */
package app.phrase.viewmodel

import app.phrase.repository.coroutine.PhraseLoadContinuation
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

suspend fun PhraseViewModel.loadPhrases() {
    repository.secondTab.sync()
    selectedLive.setValue(
        withContext(Dispatchers.IO, PhraseLoadContinuation(repository, null))
    )
}
