/*
 * Maps a tab index to one text field of an Entry and exposes two storage objects that are each
 * built lazily on first access.
 */
package app.phrase.repository.coroutine

import app.data.model.Entry
import app.data.storage.Preferences
import app.data.storage.Store
import app.data.storage.impl.PhraseImpl
import app.data.storage.impl.PreferencesImpl

class TabConfig {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * PhraseImpl is constructed only when firstTab is first read, then kept for this TabConfig.
     */
    val firstTab: Store by lazy {
        PhraseImpl()
    }

    val secondTab: Preferences by lazy {
        PreferencesImpl()
    }

    /**
     * Indexes 1, 2 and 3 select source, author and category, and every other index, including
     * DEFAULT_INDEX 0 or negative values, falls back to summary.
     */
    public fun getTabName(entity: Entry, index: Int): String = when (index) {
        1 -> entity.source
        2 -> entity.author
        3 -> entity.category

        else ->
            entity.summary
    }


}
