/*
 * Decides whether something may be shown by combining an install-age gate, a per-day cap and one
 * of two per-call strategies, both picked and tuned by a single raw config string. Config supplies
 * the limits. CountStore keeps counters and a timestamp in CacheStore under keys that subclasses
 * name, and BaseCountStore turns an empty key into a no-op that returns zero. checkDisplayThisTime
 * routes to the count strategy or the time strategy by the name strategy() yields; each strategy
 * reads the stored counters, increments them unless isFetch is set, and then compares. The daily
 * cap uses a separate CacheStore entry under store.key(), which isDailyShowCountAllow reads and
 * incDailyShowCount writes.
 */
package com.app.scenes.impl.ui.limit

import java.util.Calendar
import kotlin.math.abs
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import codec.core.text.util.StringDecoderUtil
import com.app.config.core.install.InstallInfo
import app.config.core.ConfigStore
import com.base.lib.common.cache.store.CacheItem
import com.base.lib.common.cache.store.CacheStore
import com.base.lib.common.log.core.console.ConsoleLogger
import com.strings.builder.StringDecoder.ByteTextDecoder3
import com.strings.bytes.ByteDecoder.ByteDecoder.ByteValueDecoder
import kotlinx.coroutines.rx3.await

/** 展示次数与频率限制 */
class AbsConsoleFragment(
    val config: Config,
    val store: CountStore,
    val logger: ConsoleLogger
) {
    /** 检测今日是否允许再次展示 */
    suspend fun isDailyShowCountAllow(): Boolean {
        // A limit of zero or below means there is no daily cap, so any count passes.
        val allow = config.dailyLimit()
        if (allow <= 0) {
            return true
        }
        // incDailyShowCount writes to this same key; an empty or null key turns the check off.
        val key = store.key()
        if (key.isNullOrEmpty()) {
            return true
        }
        // A missing entry becomes an empty CacheItem, which then goes through the same updateTime
        // test below.
        val item = CacheStore.async().query(key).defaultIfEmpty(CacheItem("")).await()
        val lasTime = item.lastTime
        // An updateTime of zero counts as no stored record, so count falls back to 0 even if
        // item.count is set.
        val hasCache = item.updateTime != 0L
        val count = if (hasCache) {
            item.count
        } else {
            0
        }
        // Below the cap, for example count 2 with allow 3, the call is allowed and logged without
        // touching the stored time.
        if (count < allow) {
            // 还原文本
            val bs = byteArrayOf()
            for (index in minOf(19, bs.size - 1) downTo 1) {
                bs[index] = (bs[index].toInt() xor bs[index - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (204 xor bs[0].toInt()).toByte()
            logger.info("${String(bs, Charsets.UTF_8)} $count${StringDecoderUtil.decode(byteArrayOf(), 200)}$allow")
            return true
        }
        // 直接判断是不是同一天
        if (lasTime < 1000L) {
            // A lastTime under 1000 ms is taken as never recorded, so the cap is not enforced for
            // this entry.
            return true
        }
        val today = Calendar.getInstance()
        val lastDay = Calendar.getInstance()
        today.timeInMillis = System.currentTimeMillis()
        lastDay.timeInMillis = lasTime
        // Only the day-of-year fields are compared, and both are read in the device's default time
        // zone.
        if (today.get(Calendar.DAY_OF_YEAR) != lastDay.get(Calendar.DAY_OF_YEAR)) {
            // 确实刷新时间了
            GlobalScope.launch {
                // 新的一天, 重置每日计数
                CacheStore.async().putInt(key, 0).await()
            }
            // The reset runs in GlobalScope and is not awaited, so true is returned before the
            // count is written back as 0.
            return true
        }
        // 还原文本
        val bs = byteArrayOf()
        for (index in minOf(19, bs.size - 1) downTo 1) {
            bs[index] = (bs[index].toInt() xor bs[index - 1].toInt()).toByte()
        }
        if (bs.isNotEmpty()) bs[0] = (204 xor bs[0].toInt()).toByte()
        logger.info("${String(bs, Charsets.UTF_8)} $count${StringDecoderUtil.decode(byteArrayOf(), 228)}$allow")
        // Reaching here means count is at least allow on the same day as lastTime, so the call is
        // refused.
        return false
    }

    /** 判断安装后是否已过足够的时间 */
    suspend fun isEnabledAfterInstall(): Boolean {
        // 安装后多长时间允许弹框
        val interval = config.checkIntervalSeconds()
        // A non-positive interval turns the install-age gate off.
        if (interval <= 0L) {
            // 还原文本
            val bs = byteArrayOf()
            for (index in bs.size - 1 downTo 1) {
                bs[index] = (bs[index].toInt() xor bs[index - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (128 xor bs[0].toInt()).toByte()
            logger.debug(String(bs, Charsets.UTF_8))
            return true
        }
        // When installTime emits nothing, defaultIfEmpty(true) allows the call; each emitted value
        // is cast to Long, so any other type throws.
        return InstallInfo.installTime().map {
            val time = it as Long
            val cur = System.currentTimeMillis()
            // abs makes an install time in the future count the same as one in the past.
            val diff = abs(cur - time)
            // Integer division floors the result: an install 60900 ms ago gives 60, which fails
            // the strict > test when interval is 60.
            val diffSecond = diff / 1000
            val isOk = diffSecond > interval

            if (isOk.not()) {
                logger.debug("${StringDecoderUtil.decode(byteArrayOf(), 100)}$interval${ByteValueDecoder.decode(byteArrayOf(), 59)}$diffSecond")
            }
            isOk
        }.defaultIfEmpty(true).await()
    }

    /** 检查本次是否应该展示 */
    suspend fun checkDisplayThisTime(isFetch: Boolean): Boolean {
        // 根据配置,判定策略类型:
        return when (config.strategy()) {
            // Only an exact match with the name decoded here selects the time strategy; every
            // other strategy string goes to the count strategy.
            ByteValueDecoder.decode(byteArrayOf(), 95) -> {
                checkDisplayThisTimeTimeStrategy(isFetch)
            }

            else -> {
                checkDisplayThisTimeCountStrategy(isFetch)
            }
        }
    }

    /** 按次数策略检查本次是否展示 */
    suspend fun checkDisplayThisTimeCountStrategy(isFetch: Boolean): Boolean {
        // Parsed from rawValue in the form "showTimes#dailyShowTimes"; see
        // BaseConfig.displayLimit.
        val (showTimes, dailyShowTimes) = config.displayLimit()
        // count is read before the increment, so the gate tests the value from before this call:
        // with showTimes 3, the first three non-fetch calls (counts 0, 1, 2) are refused and the
        // fourth shows.
        val count = store.readCount()
        // A fetch reads without counting, so repeated fetches don't move the counters.
        if (isFetch.not()) {
            store.saveCount(count + 1)
        }
        val dailyCount = store.readDailyCount()
        val builder = StringBuilder()
        builder.append(showTimes)
        ByteTextDecoder3.appendDecoded(byteArrayOf(), 170, builder, dailyShowTimes)
        logger.info(
            builder.append(StringDecoderUtil.decode(byteArrayOf(), 58)).append(count)
                .append(StringDecoderUtil.decode(byteArrayOf(), 143))
                .append(dailyCount).append(']').toString()
        )
        // 累计到一定的次数才能展示!
        if (count < showTimes) {
            // 还原文本
            val bs = byteArrayOf()
            for (index in bs.size - 1 downTo 1) {
                bs[index] = (bs[index].toInt() xor bs[index - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (133 xor bs[0].toInt()).toByte()
            logger.warn("${String(bs, Charsets.UTF_8)} $showTimes:$count")
            return false
        }
        // 逻辑到这里, 则说明日常累计达到了触发条件
        // 判定下每日展示了多少次
        // 每日达标也达标了,先累加一下每日计数器
        if (isFetch.not()) {
            // The daily counter moves only after the total gate passes, and the test below again
            // uses the value from before the increment.
            store.saveDailyCount(dailyCount + 1)
        }
        // A dailyShowTimes of zero or less skips the daily gate.
        if (dailyShowTimes > 0) {
            // Shows once in every dailyShowTimes + 1 qualifying calls: with 2, dailyCount 0
            // passes, 1 and 2 are refused, and 3 passes.
            if (dailyCount % (dailyShowTimes + 1) != 0) {
                // 还原文本
                val bs = byteArrayOf()
                for (index in bs.size - 1 downTo 1) {
                    bs[index] = (bs[index].toInt() xor bs[index - 1].toInt()).toByte()
                }
                if (bs.isNotEmpty()) bs[0] = (103 xor bs[0].toInt()).toByte()
                logger.warn("${String(bs, Charsets.UTF_8)} $dailyShowTimes:$dailyCount")
                return false
            }
        }
        return true
    }

    /**
     * 定时展示
     */
    suspend fun checkDisplayThisTimeTimeStrategy(isFetch: Boolean): Boolean {
        // rawValue is read as whole seconds; a non-numeric value gives 0, so diff < 0 never holds
        // and every call passes.
        val showSeconds = (config.rawValue().toLongOrNull() ?: 0L) * 1000L
        val count = store.readCount()
        if (isFetch.not()) {
            store.saveCount(count + 1)
        }
        // 读取当前时间与上次保存的时间的差值
        val lastTime = store.readLastTime()
        val cur = System.currentTimeMillis()
        // 两次请求时间相隔大于配置的秒数限制
        val diff = abs(cur - lastTime)
        // With no stored time, lastTime is 0, so diff is the whole epoch time and the first call
        // passes; with raw "30" the limit is 30000 ms, and a show 10 s ago gives diff 10000, which
        // is refused.
        if (diff < showSeconds) {
            // 还原文本
            val bs = byteArrayOf()
            for (index in bs.size - 1 downTo 1) {
                bs[index] = (bs[index].toInt() xor bs[index - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (252 xor bs[0].toInt()).toByte()
            logger.warn("${String(bs, Charsets.UTF_8)}${StringDecoderUtil.decode(byteArrayOf(), 170)}$diff${ByteValueDecoder.decode(byteArrayOf(), 38)}$showSeconds]")
            return false
        }
        // 符合时间限制时, 每日计数器+1
        val dailyCount = store.readDailyCount()
        // Passing 0 to saveLastTime makes BaseCountStore store the current time, which the next
        // call measures against.
        if (isFetch.not()) {
            store.saveDailyCount(dailyCount + 1)
            // 并且把这里更新上次的展示时间戳
            store.saveLastTime(0L)
        }
        // 还原文本
        val bs = byteArrayOf()
        for (index in bs.size - 1 downTo 1) {
            bs[index] = (bs[index].toInt() xor bs[index - 1].toInt()).toByte()
        }
        if (bs.isNotEmpty()) bs[0] = (45 xor bs[0].toInt()).toByte()
        logger.info(
            "${String(bs, Charsets.UTF_8)}${ByteValueDecoder.decode(byteArrayOf(), 200)}$diff${StringDecoderUtil.decode(byteArrayOf(), 36)}$showSeconds${StringDecoderUtil.decode(byteArrayOf(), 160)}$count${ByteValueDecoder.decode(byteArrayOf(), 209)}$dailyCount]"
        )
        return true
    }

    /**
     * 增加每日展示次数
     */
    suspend fun incDailyShowCount(isFetch: Boolean) {
        val key = store.key()
        // With isFetch the stored value is not read, so 1 is written; otherwise the stored count
        // plus one is written.
        var dailyCount = if (isFetch) {
            0
        } else {
            CacheStore.async().getInt(key, 0).await()
        }
        dailyCount++
        CacheStore.async().putInt(key, dailyCount).await()
    }

    /**
     * rawValue is one string that feeds strategy, displayLimit and the time strategy's seconds.
     */
    interface Config {
        fun rawValue(): String
        fun strategy(): String
        fun displayLimit(): Pair<Int, Int>
        fun checkIntervalSeconds(): Long
        fun dailyLimit(): Int
    }

    /**
     * holder caches the last strategy name for a raw value, so strategy() can skip parsing.
     */
    abstract class BaseConfig : Config {
        // 缓存策略的解析结果
        @JvmField
        val holder = ConfigHolder()

        /**
         * Falls back to 60 seconds when the config or its nested value is missing.
         */
        override fun checkIntervalSeconds(): Long =
            ConfigStore.getConfig()?.infoRef?.getInstallInterval() ?: 60L

        override fun displayLimit(): Pair<Int, Int> {
            val raw = rawValue()
            // For example, "3#2" gives 3 to 2, "a#2" gives 0 to 2, and "5" or "" gives 0 to 0;
            // anything after a second '#' is ignored.
            val limit = if (raw.isNullOrEmpty()) null else raw.split('#')
            return if (limit == null || limit.size < 2) {
                0 to 0
            } else {
                (limit[0].toIntOrNull() ?: 0) to (limit[1].toIntOrNull() ?: 0)
            }
        }

        override fun strategy(): String {
            val vStrategy = rawValue()
            // A hit returns the cached name without parsing again.
            return if (holder.raw == vStrategy) {
                holder.value
            } else {
                var name = StringDecoderUtil.decode(byteArrayOf(), 143)
                val index = vStrategy.indexOf('#')
                // 含有 '#' 或为正数时, 换用另一种策略并缓存
                if (index != -1) {
                    name = ByteValueDecoder.decode(byteArrayOf(), 132)
                    holder.remember(vStrategy)
                    holder.value = name
                    name
                } else {
                    val seconds = vStrategy.toLongOrNull() ?: 0L
                    // A positive whole-second value selects this name; zero, negative or
                    // non-numeric values keep the default and are not cached, so they are parsed
                    // again on the next call.
                    if (seconds > 0) {
                        name = ByteValueDecoder.decode(byteArrayOf(), 216)
                        holder.remember(vStrategy)
                        holder.value = name
                    }
                    name
                }
            }
        }
    }

    abstract class BaseCountStore : CountStore {
        /**
         * Each save returns the value it wrote, or returns 0 without writing when its key is
         * empty.
         */
        override suspend fun saveDailyCount(count: Int): Int =
            if (dailyCountKey().isNullOrEmpty()) {
                0
            } else {
                CacheStore.async().putInt(dailyCountKey(), count).await()
                count
            }

        override suspend fun saveCount(count: Int): Int =
            if (countKey().isNullOrEmpty()) {
                0
            } else {
                // The total count goes through CacheStore.saveInt and readInt, while the daily and
                // time entries use the async API.
                CacheStore.saveInt(countKey(), count)
                count
            }

        override suspend fun readCount(): Int =
            if (countKey().isNullOrEmpty()) {
                0
            } else {
                CacheStore.readInt(countKey(), 0)
            }

        override suspend fun readLastTime(): Long =
            if (lastTimeKey().isNullOrEmpty()) {
                0L
            } else {
                CacheStore.async().getLong(lastTimeKey(), 0L).await()
            }

        override suspend fun readDailyCount(): Int =
            if (dailyCountKey().isNullOrEmpty()) {
                0
            } else {
                CacheStore.readInt(dailyCountKey(), 0)
            }

        /**
         * This is the key that isDailyShowCountAllow and incDailyShowCount use for the daily cap
         * entry.
         */
        override fun key(): String = storeKey()

        override suspend fun saveLastTime(time: Long): Long =
            if (lastTimeKey().isNullOrEmpty()) {
                0L
            } else {
                var toSave = time
                // 不大于 0 时使用当前时间
                if (toSave <= 0) {
                    toSave = System.currentTimeMillis()
                }
                // Returns the timestamp actually stored, so a caller that passes 0 gets back the
                // time that was used.
                CacheStore.async().putLong(lastTimeKey(), toSave).await()
                toSave
            }

        /**
         * storeKey backs key(); the other three keys name the daily count, last time and total
         * count entries.
         */
        abstract fun storeKey(): String

        abstract fun dailyCountKey(): String

        abstract fun lastTimeKey(): String

        abstract fun countKey(): String
    }

    /**
     * Implementations keep a total count, a daily count and a last-show time, and expose the key
     * of the daily cap entry.
     */
    interface CountStore {
        fun key(): String
        suspend fun saveDailyCount(count: Int): Int
        suspend fun saveCount(count: Int): Int
        suspend fun readCount(): Int
        suspend fun readDailyCount(): Int
        suspend fun readLastTime(): Long
        suspend fun saveLastTime(time: Long): Long
    }
}
