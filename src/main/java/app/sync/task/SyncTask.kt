/*
 * The contract for a task that loads sections into a callback and removes a section's entries.
 */
package app.sync.task

import app.cache.model.Section
import io.reactivex.rxjava3.functions.Consumer

abstract class SyncTask {
    abstract fun loadPackages(
        callback: Consumer<Section>,
    ): Boolean

    abstract fun removeEntries(section: Section): Boolean
}
