/*
 * Loads secondTab's session, then its settings, into one TabPair.
 */
package app.phrase.module.data.repository

import app.cache.entry.TabPair
import app.phrase.repository.coroutine.TabConfig

suspend fun TabConfig.loadTabs(): TabPair {
    return TabPair(
        config = secondTab.loadSession(),
        route = secondTab.loadSettings()
    )
}
