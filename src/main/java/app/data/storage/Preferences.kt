/*
 * Declares storage for a CacheStats session and a VersionStamp settings object, plus a sync step.
 */
package app.data.storage

import app.cache.entry.CacheStats
import app.cache.entry.VersionStamp

interface Preferences {
    fun saveSession(record: CacheStats)

    fun sync()

    fun loadSettings(): VersionStamp

    fun saveSettings(info: VersionStamp)

    fun loadSession(): CacheStats
}
