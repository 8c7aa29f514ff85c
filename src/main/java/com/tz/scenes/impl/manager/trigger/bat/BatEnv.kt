/*
 * Tracks when two triggers, a battery one and a PC one, last showed, and blocks a new show if
 * either showed too recently. Each trigger has its own settings (interval from config, limit 50),
 * key set, lazily built FrequencyController over its own KvStore, and a strategy that reads its
 * last show time. Each strategy looks up that time in RecordRepository under its controller
 * tracker's record key. checkIntervalPassed checks the battery time first, then the PC time,
 * against one shared interval.
 */
package com.tz.scenes.impl.manager.trigger.bat

import com.common.base.data.db.record.RecordRepository
import com.common.base.data.kv.store.KvStore
import com.common.base.util.text.BytesCodec
import app.config.core.ConfigStore
import app.route.ErrorCodeException
import com.example.scenes.impl.frequency.core.FrequencyController
import com.example.scenes.impl.frequency.core.base.BaiduSource
import app.deeplink.ResultFactory
import com.strings.cipher.core.impl.StringCipher
import com.strings.codec.core.StringCodec
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlin.math.abs

@Suppress("unused")
object BatEnv {

    // 字节数组在原地解码后再转成字符串
    val batStatusKey: String = byteArrayOf().let { bytes ->
        BytesCodec.decode(bytes, 167)
        // The result of BytesCodec.decode is ignored, so the string is built from the array as
        // decode left it.
        String(bytes, Charsets.UTF_8)
    }
    val batLastShowKey: String = byteArrayOf().let { StringCodec.decode(it, 56, it, Charsets.UTF_8) }
    val batCountKey: String = byteArrayOf().let { StringCodec.decode(it, 105, it, Charsets.UTF_8) }
    val batTimeKey: String = byteArrayOf().let { StringCodec.decode(it, 54, it, Charsets.UTF_8) }
    val batPendingKey: String = byteArrayOf().let { StringCodec.decode(it, 254, it, Charsets.UTF_8) }

    val pcStatusKey: String = byteArrayOf().let { StringCodec.decode(it, 215, it, Charsets.UTF_8) }
    val pcLastShowKey: String = byteArrayOf().let { StringCodec.decode(it, 80, it, Charsets.UTF_8) }
    val pcCountKey: String = byteArrayOf().let { StringCodec.decode(it, 168, it, Charsets.UTF_8) }
    val pcTimeKey: String = byteArrayOf().let { StringCodec.decode(it, 66, it, Charsets.UTF_8) }

    /**
     * batStrings holds a Lazy, so the controller and its KvStore are only created on the first
     * .value read, such as in BatStrategy.getLastShowTime.
     */
    val batStrings = lazy {
        FrequencyController(BatSettings(), BatStrings(), KvStore.open(StringCipher.decode(byteArrayOf(), 93)))
    }
    val batStrategy = BatStrategy()

    val pcStrings = lazy {
        FrequencyController(PcSettings(), PcStrings(), KvStore.open(StringCipher.decode(byteArrayOf(), 85)))
    }
    val pcStrategy = PcStrategy()

    /**
     * Returns normally only when both last show times are at least intervalMs away from now;
     * otherwise it throws ErrorCodeException 1025 at the first check that fails.
     */
    @Throws(ErrorCodeException::class)
    suspend fun checkIntervalPassed() {
        // 检查电池策略：距上次展示需超过间隔
        val config = ConfigStore.getConfig()
        val info = config?.getInfoRef()
        // Falls back to 120 seconds when either the config or its info is missing.
        val intervalSec = if (config != null && info != null) {
            info.showInterval
        } else {
            120L
        }
        val intervalMs = intervalSec * 1000L
        val lastBatShowTime = batStrategy.getLastShowTime()
        // abs makes a future last show time count as recent too. Example: interval 120 s gives
        // 120000 ms; now 1000000 and last 950000 differ by 50000, so it throws. A missing record
        // gives 0, which normally passes.
        if (abs(System.currentTimeMillis() - lastBatShowTime) < intervalMs) {
            val batMessage = StringCipher.decode(byteArrayOf(), 232)
            // 逐字节异或解码异常信息的后半段
            val batTail = byteArrayOf()
            // Walking downward XORs each byte with its predecessor before that predecessor
            // changes, so original values are used. For an empty array the range starts at -1 and
            // runs no steps.
            for (i in minOf(29, batTail.size - 1) downTo 1) {
                batTail[i] = (batTail[i].toInt() xor batTail[i - 1].toInt()).toByte()
            }
            if (batTail.isNotEmpty()) batTail[0] = (169 xor batTail[0].toInt()).toByte()
            throw ErrorCodeException(1025, batMessage + String(batTail, Charsets.UTF_8) + " " + intervalMs)
        }

        // 检查 PC 策略：距上次展示需超过间隔
        val lastPcShowTime = pcStrategy.getLastShowTime()
        // The PC check uses the same showInterval-based intervalMs, not pcInterval.
        if (abs(System.currentTimeMillis() - lastPcShowTime) < intervalMs) {
            val pcMessage = StringCipher.decode(byteArrayOf(), 249)
            // 逐字节异或解码异常信息的后半段
            val pcTail = byteArrayOf()
            // Same scheme as the battery tail, but it starts from index 14 at most and uses 168
            // for the first byte.
            for (i in minOf(14, pcTail.size - 1) downTo 1) {
                pcTail[i] = (pcTail[i].toInt() xor pcTail[i - 1].toInt()).toByte()
            }
            if (pcTail.isNotEmpty()) pcTail[0] = (168 xor pcTail[0].toInt()).toByte()
            throw ErrorCodeException(1025, pcMessage + String(pcTail, Charsets.UTF_8) + " " + intervalMs)
        }
    }

    class BatSettings : BaiduSource() {
        /**
         * Uses batInterval from config, or 60 when config or info is missing.
         */
        override fun getInterval(): Long {
            val config = ConfigStore.getConfig()
            val info = config?.getInfoRef()
            return if (config != null && info != null) {
                info.batInterval
            } else {
                60L
            }
        }

        override fun getLimit() = 50
        override fun getPrefix() = ""
    }

    class BatStrategy {
        /**
         * Returns 0 when the record flow emits nothing or the record is null.
         */
        suspend fun getLastShowTime(): Long {
            val recordKey = batStrings.value.tracker.getRecordKey()
            val record = RecordRepository.getInstance().getRecord(recordKey).firstOrNull()
            return record?.time ?: 0L
        }

        /**
         * Waits for the save flow under batPendingKey to complete, then returns count unchanged.
         */
        suspend fun setPendingCount(count: Int): Int {
            RecordRepository.getInstance().saveCount(batPendingKey, count).collect()
            return count
        }
    }

    class PcSettings : BaiduSource() {
        /**
         * Uses pcInterval from config, or 60 when config or info is missing.
         */
        override fun getInterval(): Long {
            val config = ConfigStore.getConfig()
            val info = config?.getInfoRef()
            return if (config != null && info != null) {
                info.pcInterval
            } else {
                60L
            }
        }

        override fun getLimit() = 50

        override fun getPrefix() = ""
    }

    class PcStrategy {
        suspend fun getLastShowTime(): Long {
            val recordKey = pcStrings.value.tracker.getRecordKey()
            val record = RecordRepository.getInstance().getRecord(recordKey).firstOrNull()
            return record?.time ?: 0L
        }

    }

    /**
     * Supplies the battery keys to its controller; PcStrings supplies a separate set, so the two
     * triggers keep apart records.
     */
    class BatStrings : ResultFactory() {

        override fun getStatusKey() = batStatusKey

        override fun getLastShowKey() = batLastShowKey

        override fun getCountKey() = batCountKey

        override fun getTimeKey() = batTimeKey

    }

    class PcStrings : ResultFactory() {

        override fun getStatusKey() = pcStatusKey

        override fun getLastShowKey() = pcLastShowKey

        override fun getCountKey() = pcCountKey

        override fun getTimeKey() = pcTimeKey

    }
}
