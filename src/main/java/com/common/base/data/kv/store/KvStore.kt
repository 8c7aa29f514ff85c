package com.common.base.data.kv.store

import com.tencent.mmkv.MMKV

/** A named key-value store (an MMKV instance of its own). */
class KvStore private constructor(private val kv: MMKV) {
    companion object {
        @JvmStatic
        fun open(name: String): KvStore = KvStore(MMKV.mmkvWithID(name))
    }

    fun getInt(key: String, default: Int): Int = kv.decodeInt(key, default)

    fun putInt(key: String, value: Int) {
        kv.encode(key, value)
    }
}
