package app.common.base.util.kv.store

import com.tencent.mmkv.MMKV
import java.util.Optional

/** Counters and times kept in the app's default MMKV store, read as values. */
object KvStore {
    private val store = Store()

    @JvmStatic
    fun store(): Store = store

    /** The key of [name] under the group [group]. */
    @JvmStatic
    fun key(group: String, name: String): String = "$group.$name"

    class Store {
        fun intValue(key: String): Optional<Int> = Optional.of(MMKV.defaultMMKV().decodeInt(key, 0))

        fun longValue(key: String, defValue: Long): Optional<Long> =
            Optional.of(MMKV.defaultMMKV().decodeLong(key, defValue))
    }
}
