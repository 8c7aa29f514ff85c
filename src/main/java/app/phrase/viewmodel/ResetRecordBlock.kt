/*
 * Saves the record's session config on the IO dispatcher, then returns to the caller's context and
 * sets the record on selectedLive. setValue requires the main thread, so the block must be started
 * from it.
 */
package app.phrase.viewmodel

import app.cache.entry.TabPair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Stores the reset day record and shows it. */
class ResetRecordBlock(
    private val viewModel: PhraseViewModel,
    private val record: TabPair,
    private val continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { viewModel.repository.secondTab.saveSession(record.config) }
        viewModel.selectedLive.setValue(record)
    }
}
