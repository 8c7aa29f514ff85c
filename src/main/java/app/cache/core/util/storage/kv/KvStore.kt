package app.cache.core.util.storage.kv

import com.tencent.mmkv.MMKV

/** Flags kept in the app's default MMKV store. */
object KvStore {

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = MMKV.defaultMMKV().decodeBool(key, defaultValue)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        MMKV.defaultMMKV().encode(key, value)
    }
}
