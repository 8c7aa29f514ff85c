package app.storage

import com.tencent.mmkv.MMKV
import common.util.lazy.LazyFactory

class MmkvStorage {
    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        val lazyStorage: Lazy<MmkvStorage> = LazyFactory.create { MmkvStorage() }
    }
}
