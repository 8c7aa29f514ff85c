package app.base.core.common.storage.kv

import com.tencent.mmkv.MMKV

/** Values kept in the app's default MMKV store. */
object KeyValueStore {

    @JvmStatic
    fun putLong(key: String, value: Long) {
        MMKV.defaultMMKV().encode(key, value)
    }
}
