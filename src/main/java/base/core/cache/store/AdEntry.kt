package base.core.cache.store

/** A value kept for [ttlMillis] after its [timestamp]. */
class AdEntry<T>(private val ttlMillis: Long) {
    var value: T? = null
    var timestamp: Long = 0L

    /** The value while it is fresh, else null. */
    fun get(): T? = if (System.currentTimeMillis() - timestamp < ttlMillis) value else null
}
