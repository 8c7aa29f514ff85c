/*
 * Reads a flat XML configuration into name/value entries, where each direct child of the root
 * element becomes one entry whose value is its text. Subclasses supply the root tag name and the
 * input stream. load() parses the stream with a pull parser, then swaps in the new list and
 * rebuilds the name index under a lock. getEntries() loads lazily when the list is empty and logs
 * failures, while getValue() reads only the index that load() fills.
 */
package app.xml

import android.content.Context
import app.base.core.common.cache.xlog.BaiduSource
import com.platform.shell.base.entry.app.ComponentHolder as AppHolder
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

abstract class XmlConfigReader {

    /**
     * Equal when both name and value match, even if the two entries are distinct objects.
     */
    class XmlEntry(var name: String, var value: String) {
        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                return if (other is XmlEntry) {
                    name == other.name && value == other.value
                } else {
                    false
                }
            }

            return true
        }

        override fun hashCode(): Int {
            // Built from the same two fields as equals, so equal entries always have equal hash
            // codes.
            return name.hashCode() * 31 + value.hashCode()
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 41)).append(name)
                .append(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 187)).append(value)
            return oOO0O0o0.o00Ooo00.OOOO000.o0oo00oO.o0oo00oO.o00OOO0O(byteArrayOf(), 17, builder)
        }
    }

    val context: Context
        get() = AppHolder.baseAppComponent.context()

    abstract val rootTag: String

    @Throws(IOException::class)
    abstract fun openStream(): InputStream

    /**
     * Replaced as a whole by load() rather than edited, so a list returned earlier by getEntries()
     * keeps its old contents.
     */
    private var entries: MutableList<XmlEntry> = mutableListOf()
    private val entriesByName: HashMap<String, XmlEntry> = HashMap(16)

    @Throws(IOException::class, XmlPullParserException::class)
    fun load() {
        val factory = XmlPullParserFactory.newInstance()
        val parser = factory.newPullParser()
        parser.setFeature(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 184), false)

        openStream().use { inputStream ->
            InputStreamReader(inputStream, oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 131)).use { reader ->
                parser.setInput(/* character stream as input */ reader)
                // advance to the root element
                while (parser.next() != XmlPullParser.START_TAG) {
                }
                // Parsing finishes before the lock is taken, so the lock covers only the swap, and
                // a parse error leaves the previous entries in place.
                val entries = parseEntries(parser)
                synchronized(this) {
                    this.entries = entries
                    entriesByName.clear()
                    // Entries are indexed in document order, so with duplicate names the last
                    // entry wins in getValue() while the list keeps all of them.
                    for (entry in entries) {
                        entriesByName[entry.name] = entry
                    }
                }
            }
        }
    }

    @Throws(IOException::class, XmlPullParserException::class)
    fun parseEntries(parser: XmlPullParser): MutableList<XmlEntry> {
        // Throws XmlPullParserException unless the parser is on a start tag named rootTag, which
        // load() arranges by advancing to the first start tag.
        parser.require(XmlPullParser.START_TAG, null, rootTag)
        val result = mutableListOf<XmlEntry>()
        var entry: XmlEntry? = null

        // next() advances first and the when reads that same event through eventType. For example,
        // with rootTag cfg and <cfg><a>1</a><b><x/></b></cfg>, a gets value 1; b opens an entry,
        // its nested x is skipped, and b's end tag adds b with an empty value.
        while (!(parser.next() == XmlPullParser.END_TAG && parser.name == rootTag)) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> {
                    if (entry != null) {
                        if (parser.eventType == XmlPullParser.START_TAG) {
                            // skip the whole nested element
                            var depth = 1
                            // depth starts at 1 for the nested start tag already read and reaches
                            // 0 right after that element's matching end tag, so the current entry
                            // stays open.
                            while (depth != 0) {
                                when (parser.next()) {
                                    XmlPullParser.END_TAG -> {
                                        depth--
                                    }
                                    XmlPullParser.START_TAG -> {
                                        depth++
                                    }
                                }
                            }
                        } else {
                            throw IllegalStateException()
                        }
                    }
                    // Only the first start tag since the last end tag names the entry; the guard
                    // keeps a skipped nested element from replacing it.
                    if (entry == null) entry = XmlEntry(parser.name, "")
                }
                XmlPullParser.END_TAG -> {
                    if (entry != null) {
                        // Adding on the end tag means an element with no text is kept with an
                        // empty value.
                        result.add(entry)
                    }
                    entry = null
                }
                XmlPullParser.TEXT -> {
                    if (entry != null) {
                        // A later text event replaces the value instead of appending to it, so
                        // with text on both sides of a nested element only the last run is kept;
                        // null text becomes empty.
                        entry.value = parser.text ?: ""
                    }
                }
            }
        }
        return result
    }

    /**
     * Returns an empty string both for a missing name and for an entry with empty text, and never
     * triggers load().
     */
    fun getValue(name: String): String = entriesByName[name]?.value ?: ""

    fun getEntries(): MutableList<XmlEntry> {
        // A file with no entries also leaves the list empty, so such a file is parsed again on
        // every call.
        if (entries.isEmpty()) {
            try {
                load()
            } catch (e: Exception) {
                val builder = StringBuilder()
                    .append(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 125)).append(rootTag)
                BaiduSource.logError(e, oOO0O0o0.o00Ooo00.OOOO000.o0oo00oO.o0oo00oO.o00OOO0O(byteArrayOf(), 89, builder))
            }
        }
        return entries
    }

    /**
     * Reads from the app's assets through the shared context; each openStream() call opens a new
     * stream, which load() closes through use.
     */
    class AssetXmlReader(
        private val assetPath: String,
        override val rootTag: String
    ) : XmlConfigReader() {
        @Throws(IOException::class)
        override fun openStream(): InputStream = context.assets.open(assetPath)
    }

    companion object
}
