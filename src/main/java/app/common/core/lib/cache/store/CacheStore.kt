package app.common.core.lib.cache.store

import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** A cached JSON text and when it was written. */
class CacheEntry(val json: String, val time: Long)

/** The app's JSON cache: texts by key with their write time, read and written on [Storage.dispatcher]. */
object CacheStore {
    val storage: Storage by lazy { Storage() }

    class Storage {
        val dispatcher: CoroutineDispatcher = Dispatchers.IO

        private val store: MMKV get() = MMKV.mmkvWithID("cache_store")

        fun read(key: String): CacheEntry? {
            val json = store.decodeString(key) ?: return null
            return CacheEntry(json, store.decodeLong("$key.time", 0L))
        }

        fun write(key: String, json: String) {
            store.encode(key, json)
            store.encode("$key.time", System.currentTimeMillis())
        }
    }
}
