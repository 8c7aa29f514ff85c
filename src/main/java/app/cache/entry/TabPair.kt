/*
 * Holds a CacheStats together with a VersionStamp as one immutable value.
 */
package app.cache.entry

data class TabPair(val config: CacheStats, val route: VersionStamp)
