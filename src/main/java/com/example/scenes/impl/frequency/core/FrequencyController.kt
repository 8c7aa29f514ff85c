package com.example.scenes.impl.frequency.core

import app.deeplink.ResultFactory
import com.common.base.data.db.record.RecordRepository
import com.common.base.data.kv.store.KvStore
import com.example.scenes.impl.frequency.core.base.BaiduSource
import kotlinx.coroutines.flow.collect

/** A popup's show frequency: its [tracker] records each show under the popup's keys ([strings]). */
class FrequencyController(val settings: BaiduSource, val strings: ResultFactory, val store: KvStore) {

    val tracker = Tracker()

    inner class Tracker {
        /** The key of the popup's last-show record. */
        fun getRecordKey(): String = settings.getPrefix() + strings.getLastShowKey()

        /** Records a show: its time, and one more in the popup's count. */
        suspend fun recordShow(time: Long = System.currentTimeMillis()) {
            RecordRepository.getInstance().saveTime(getRecordKey(), time).collect()
            store.putInt(strings.getCountKey(), store.getInt(strings.getCountKey(), 0) + 1)
        }
    }
}
