package base.core.cache.store

object CacheDirectory {
    /** The name, or "" when there is none. */
    fun normalize(name: String?): String = name ?: ""
}
