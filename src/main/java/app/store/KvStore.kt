/*
 * A lazily created singleton giving shared access to the default MMKV store.
 */
package app.store

import com.tencent.mmkv.MMKV

class KvStore private constructor() {
    val kv: MMKV = MMKV.defaultMMKV()

    companion object {
        val instance: KvStore by lazy { KvStore() }
    }
}
