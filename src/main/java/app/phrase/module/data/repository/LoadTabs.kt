package app.phrase.module.data.repository

import app.cache.entry.TabPair

suspend fun TabConfig.loadTabs(): TabPair {
    return TabPair(
        leftTabs = secondTab.route(),
        rightTab = secondTab.fallback()
    )
}
