package app.common.base.config

/** Keys of the counters kept in KvStore that the debug console shows. */
object StoreKeys {
    /** How many items the last batch held. */
    fun batchCountKey(): String = "batch_count"

    /** How many items the last refresh held. */
    fun refreshCountKey(): String = "refresh_count"

    /** When the cache was last written (ms). */
    fun cacheTimeKey(): String = "cache_time"
}
