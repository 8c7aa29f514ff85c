package app.phrase.viewmodel

import app.phrase.repository.coroutine.PhraseLoadContinuation
import kotlinx.coroutines.withContext
import oOOOoOo.o0oo00oO.oO0oo0OO

suspend fun PhraseViewModel.loadPhrases() {
    repository.secondTab.reset()
    selectedLive.setValue(
        withContext(oO0oo0OO.oO0OoO00, PhraseLoadContinuation(repository, null))
    )
}
