package app.phrase.repository.coroutine

import app.cache.entry.TabPair
import app.phrase.module.data.repository.loadTabs
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the day record and the all-time count of [repository] (TabConfig.loadTabs). */
class PhraseLoadContinuation(
    private val repository: TabConfig,
    private val continuation: Continuation<TabPair>?,
) : suspend (CoroutineScope) -> TabPair {
    override suspend fun invoke(scope: CoroutineScope): TabPair = repository.loadTabs()
}
