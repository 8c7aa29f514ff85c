/*
 * Exposes the default MMKV instance through a shared holder that is created lazily.
 */
package app.storage

import com.tencent.mmkv.MMKV
import core.util.lazy.Lazies as LazyFactory

class MmkvStorage {
    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        // Only the first access to the lazy value creates the instance.
        val lazyStorage: Lazy<MmkvStorage> = LazyFactory.create { MmkvStorage() }
    }
}
