/*
 * Mutable hit, miss and eviction counters, plus a creation time in epoch milliseconds and a
 * capacity defaulting to 50.
 */
package app.cache.entry

import java.util.Date

data class CacheStats(
    val timestamp: Long = Date().time,
    val capacity: Int = 50,
    var hitCount: Int = 0,
    var missCount: Int = 0,
    var evictionCount: Int = 0
)
