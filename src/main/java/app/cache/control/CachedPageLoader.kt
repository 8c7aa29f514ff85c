/*
 * Loads text into one of two fixed slots and hands that slot to a ConfigMap sink. loadPage logs
 * its arguments, picks text by type, writes it into the primary or secondary PageEntry, records
 * the load time, then passes the entry on, whose accept later stores the text into a map.
 */
package app.cache.control

import app.common.logging.CacheLogger
import app.launch.internal.ConfigMap
import app.notify.page.PageLoader
import app.route.Sink
import app.support.strings.ByteValueDecoder
import app.cache.model.Consumer
import shared.text.codec.internal.StringDecoder

class CachedPageLoader(
    val sink: Sink<ConfigMap>
) : PageLoader {

    val primaryEntry = PageEntry(LOAD_ID_PRIMARY)
    val secondaryEntry = PageEntry(LOAD_ID_SECONDARY)
    val logger = CacheLogger.create(StringDecoder.decode(byteArrayOf(), 215))

    override fun loadPage(secondary: Boolean, type: Int) {
        logger.log(
            StringDecoder.decode(byteArrayOf(), 38) + secondary +
                StringDecoder.decode(byteArrayOf(), 177) + type
        )
        // Types 1 and 2 decode through ByteValueDecoder, 3 through StringDecoder; any other value,
        // such as 0 or -1, takes the default branch.
        val pageText = when (type) {
            1 -> ByteValueDecoder.decode(byteArrayOf(), 142)
            2 -> ByteValueDecoder.decode(byteArrayOf(), 176)
            3 -> StringDecoder.decode(byteArrayOf(), 221)
            else -> StringDecoder.decode(byteArrayOf(), 26)
        }

        // Each side reuses one entry, so a second load overwrites the earlier pageText.
        val slot = if (secondary) secondaryEntry else primaryEntry
        slot.pageText = pageText
        // 记录该槽位的加载时间
        SparseLongHolder.longValues.put(slot.slotId, System.currentTimeMillis())
        sink.accept(slot)
    }

    /**
     * Stores its latest pageText under slotId (1 or 2); a null map is ignored.
     */
    class PageEntry(val slotId: Int) : Consumer<ConfigMap> {
        var pageText: String = ""

        override fun accept(value: ConfigMap?) {
            value?.store(pageText, slotId)
        }
    }

    companion object {
        private const val LOAD_ID_PRIMARY = 1
        private const val LOAD_ID_SECONDARY = 2
    }
}
