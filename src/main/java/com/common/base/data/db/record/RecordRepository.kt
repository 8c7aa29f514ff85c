package com.common.base.data.db.record

import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The popups' show records: by key, when it last showed, and a count (kept in MMKV). */
class RecordRepository private constructor() {
    companion object {
        private val instance = RecordRepository()

        @JvmStatic
        fun getInstance(): RecordRepository = instance
    }

    class Record(val key: String, val time: Long, val count: Int)

    private val kv: MMKV by lazy { MMKV.mmkvWithID("popup_records") }

    /** The key's record, or null when it never showed. */
    fun getRecord(key: String): Flow<Record?> = flow {
        emit(if (kv.containsKey("$key#time")) Record(key, kv.decodeLong("$key#time", 0L), kv.decodeInt("$key#count", 0)) else null)
    }

    fun saveTime(key: String, time: Long): Flow<Long> = flow {
        kv.encode("$key#time", time)
        emit(time)
    }

    fun saveCount(key: String, count: Int): Flow<Int> = flow {
        kv.encode("$key#count", count)
        emit(count)
    }
}
