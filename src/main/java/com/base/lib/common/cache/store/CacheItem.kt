package com.base.lib.common.cache.store

/** A record of the cache store: an int value with the time it was last written. */
data class CacheItem(
    val key: String,
    val count: Int = 0,
    val lastTime: Long = 0L,
    val updateTime: Long = 0L
)
