/*
 * Keeps a shared pool of native ad slots grouped by a descriptor's value string, and fills it from
 * ConsoleHost when no cached slot fits. countAvailable clears out expired slots before counting,
 * so hasAds also prunes the pool. findBest picks the highest-priority unlocked cached slot;
 * failing that, it wraps a ready ConsoleHost item in a new slot and caches it. One lazy instance
 * shares the single mutable map.
 */
package app.ads.pool

import ads.view.nativead.NativeAdSlot
import ad.strategy.view.State
import app.ads.loader.AdConfig
import app.ads.sdk.core.loader.session.model.Descriptor
import app.config.helper.AdStateHelper
import app.console.ad.host.ConsoleHost
import app.logging.LogHelper
import app.strings.build.codec.StringAppender
import guard.runtime.text.decoder.StringDecoderUtil

class AdCache {
    // 缓存结构：广告ID对应对应的广告实例列表
    @JvmField
    val entriesByKey = mutableMapOf<String, MutableList<NativeAdSlot>>()

    /**
     * 判断池中是否有可用广告
     */
    fun hasAds(descriptor: Descriptor): Boolean {
        // Counting has side effects: expired slots are released and dropped. The ConsoleHost ready
        // check adds 1, so this can be true while the cache is empty.
        return countAvailable(descriptor) > 0
    }

    /**
     * 取出最高优先级广告
     */
    fun findBest(descriptor: Descriptor): NativeAdSlot? {
        // Only registered descriptors read the cache, but a slot built from ConsoleHost is cached
        // either way.
        val registered = AdStateHelper.isRegistered(descriptor)
        var activeSlot: NativeAdSlot? = null

        if (registered) {
            val readyAds = getAvailable(descriptor.value)
            // Ties keep the first maximum: priorities 2, 5, 5 give the first 5.
            activeSlot = readyAds?.maxByOrNull { it.priority }
        }

        // Null here means not registered, no entry for the key, or every cached slot is locked.
        if (activeSlot == null) {
            // 从外部模块获取到对应的广告数据
            val dynamicItem = ConsoleHost.getInstance()
                .getReadyParam(descriptor.kind)
            LogHelper.log(
                AdConfig.AdLogTagMain,
                StringDecoderUtil.decode(byteArrayOf(), 177),
                StringDecoderUtil.decode(byteArrayOf(), 242) + dynamicItem
            )

            if (dynamicItem != null) {
                if (registered) {
                    AdStateHelper.handleState(dynamicItem, State.CACHED)
                }
                activeSlot = NativeAdSlot(descriptor, dynamicItem)
                // 放到缓存里
                addEntry(descriptor.value, activeSlot)
            }
        }

        return activeSlot
    }

    fun getAvailable(key: String): List<NativeAdSlot>? {
        return entriesByKey[key]?.filter {
            // Only lockStatus 1 is excluded; locked slots stay in the map and are only skipped.
            it.info.getInt("lockStatus") != 1
        }
    }

    fun addEntry(key: String, slot: NativeAdSlot) {
        // Duplicates are not checked, so one slot added twice counts twice.
        entriesByKey.getOrPut(key) { mutableListOf() }.add(slot)
    }

    /**
     * 统计动态与缓存中可用广告数量
     * （遇到过期的自动移除）
     */
    fun countAvailable(descriptor: Descriptor): Int {
        // Adds at most 1, however many items ConsoleHost may hold.
        val dynamicCount = if (ConsoleHost.getInstance()
            .isADReady(
                descriptor.kind)) 1 else 0

        val key = descriptor.value
        // 先查询缓存中的值, 吧过期的删除掉
        entriesByKey[key]?.let { candidates ->
            if (candidates.isNotEmpty()) {
                // Removing through the iterator avoids ConcurrentModificationException during
                // traversal.
                val iterator = candidates.iterator()
                while (iterator.hasNext()) {
                    val slot = iterator.next()
                    if (slot.info.expired) {
                        val title = StringDecoderUtil.decode(byteArrayOf(), 248)
                        val builder = StringBuilder()
                        StringAppender.appendDecoded(byteArrayOf(), 159, builder, key)
                        LogHelper.log(
                            AdConfig.AdLogTagMain,
                            title,
                            builder.append(StringDecoderUtil.decode(byteArrayOf(), 29)).append(slot.priority).toString()
                        )
                        slot.release()
                        iterator.remove()
                    }
                }
            }
        }

        // Example: three cached slots with one expired and one locked, plus ConsoleHost ready,
        // gives 1 + 1 = 2.
        val cachedCount = getAvailable(descriptor.value)?.size ?: 0
        LogHelper.log(
            AdConfig.AdLogTagMain,
            StringDecoderUtil.decode(byteArrayOf(), 135),
            StringDecoderUtil.decode(byteArrayOf(), 115) + dynamicCount +
                StringDecoderUtil.decode(byteArrayOf(), 218) + cachedCount
        )
        return dynamicCount + cachedCount
    }

    companion object Holder {
        @get:JvmName("instance")
        val instance by lazy { AdCache() }

        @JvmStatic
        fun getInstance(): AdCache = instance

        init {
            StringDecoderUtil.decode(byteArrayOf(), 249)
        }
    }
}
