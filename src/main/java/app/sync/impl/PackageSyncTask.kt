/*
 * Loads the cached page entries for one package, decodes their stored URLs, groups them under a
 * header entry per key, and passes the result to a scanner that reports sections through the
 * callback. The package name given at construction is the only key looked up. An empty name, or a
 * lookup that finds nothing, ends the load with false, and the second case first sends one empty
 * Section. removeEntries deletes the path in each sub-section's description and turns any
 * exception into false.
 */
package app.sync.impl

import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import app.base.core.di.component.holder.baseAppComponent
import app.cache.StorageUtils
import app.cache.entry2.PageEntry
import app.cache.model.Section
import app.common.text.codec.core.TextCodec
import app.component.holder.ComponentHolder
import app.guard.bytes.codec.core.ByteValueDecoder
import app.scan.AppScanner
import app.scan.DocumentScanner
import app.scan.InstalledAppScanner
import app.sync.task.SyncTask
import app.sync.util.StringHelper
import app.text.pick.TextPicker
import guard.text.runtime.codec.StringDecoder
import io.reactivex.rxjava3.functions.Consumer

class PackageSyncTask(
    private val packageName: String,
    appTitle: String,
) : SyncTask() {
    companion object {
        init {
            ByteValueDecoder.decode(byteArrayOf(), 0x85)
        }
    }

    /**
     * Holds the scanner chosen by the latest loadPackages call; it stays null until a load gets
     * past both early returns.
     */
    private var cache: AppScanner? = null

    override fun loadPackages(
        callback: Consumer<Section>,
    ): Boolean {
        // An empty name returns before the DAO or the callback is touched.
        if (packageName.isEmpty()) {
            return false
        }
        val list = mutableListOf(packageName)
        // The lookup takes a one-element list, and its result may be null.
        var cacheBacklog = ComponentHolder.instance.daoHolder.entryFinder.findEntries(
            list)
        cacheBacklog?.let {
            for (entry in it) {
                val primaryUrl = entry.primaryUrl
                val secondaryUrl = entry.secondaryUrl
                if (primaryUrl != null) {
                    if (primaryUrl.isNotEmpty()) {
                        // The decoded text is written back onto the entry itself, so later
                        // grouping and scanning see the decoded URL; null or empty URLs keep their
                        // stored value.
                        entry.primaryUrl = TextCodec.decode(primaryUrl).replace(
                            ByteValueDecoder.decode(byteArrayOf(), 0xEA),
                            "")
                    }
                }
                if (secondaryUrl != null) {
                    if (secondaryUrl.isNotEmpty()) {
                        entry.secondaryUrl = TextCodec.decode(secondaryUrl).replace(
                            ByteValueDecoder.decode(byteArrayOf(), 0xDC),
                            "")
                    }
                }
            }
        }
        Log.i(ByteValueDecoder.decode(byteArrayOf(), 0xEA) + packageName,
            (StringDecoder.decode(byteArrayOf(),1).toString() + cacheBacklog?.size))
        // Null and empty results are handled alike: the caller still receives one Section with
        // empty name and label, zero size and no sub-sections, although the method returns false.
        if (cacheBacklog == null || cacheBacklog.isEmpty()) {
            Log.e(StringDecoder.decode(byteArrayOf(),0xE9).toString() + packageName,
                StringDecoder.decode(byteArrayOf(),116).toString())
            callback.accept(
                Section(
                    name = "",
                    label = "",
                    icon = null,
                    size = 0L,
                    subSections = null,
                )
            )
            return false
        }
        // API level 30 and above scan with DocumentScanner; lower levels use InstalledAppScanner.
        val scanner: AppScanner = if (android.os.Build.VERSION.SDK_INT >= 30) {
            DocumentScanner()
        } else {
            InstalledAppScanner()
        }
        cache = scanner
        val sency = StringHelper
        val src: List<PageEntry> = cacheBacklog
        // Kotlin's fold calls initialValueSelector once per new key with that key's first entry,
        // then calls operation for every entry, that first one included. Each group therefore
        // starts with a header and then keeps each entry whose picked value does not match the
        // key's subdirectory, ignoring case. For example, if key p has two entries and one entry's
        // value equals getSubDirPath(p), the group becomes the header plus the other entry.
        val map: Map<String,
                MutableList<PageEntry>> = src.groupingBy { sency.emptyIfNull(it) }.fold(
            initialValueSelector = { _: String,
                                     pageEntry: PageEntry ->
                // every group starts with a header entry for its package
                val key = sency.emptyIfNull(pageEntry)
                mutableListOf(
                    PageEntry(
                        0L,
                        key,
                        pageEntry.appName,
                        1,
                        0,
                        StringDecoder.decode(byteArrayOf(),164),
                        StorageUtils.instance.getSubDirPath(key),
                        "",
                        1,
                    )
                )
            }, operation = { _: String,
                             list: MutableList<PageEntry>,
                             pageEntry: PageEntry,
                             ->
                val key0 = sency.emptyIfNull(pageEntry)
                val subDirPath = StorageUtils.instance.getSubDirPath(key0)
                val value = TextPicker.firstNonEmpty(pageEntry)
                // skip entries that point at the package's own directory
                if ((value == null || !value.equals(subDirPath, true))) {
                    list.add(pageEntry)
                }
                list
            }
        )

        // The grouped map is copied into a mutable one so that header-only groups can be added
        // below.
        val requests = mutableMapOf<String, List<PageEntry>>().apply {
            putAll(map)
            }
        // A requested package whose entries all mapped to another key gets no group from the fold,
        // so it receives a header-only list here; with one requested name this runs at most once.
        for (s in list) {
            if (requests.containsKey(s)) continue
            val context = baseAppComponent.context
            // The label comes from PackageManager, and an uninstalled package yields an empty
            // label instead of an exception.
            val appName = try {
                val packageInfo = context
                    .packageManager
                    .getPackageInfo(
                        s, 0)
                packageInfo.applicationInfo.loadLabel(
                    context.packageManager)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }.toString()
            requests[s] = mutableListOf(
                PageEntry(
                    0L,
                    s,
                    appName,
                    1,
                    0,
                    ByteValueDecoder.decode(byteArrayOf(),0x40),
                    StorageUtils.instance.getSubDirPath(
                        s),
                    "",
                    1,
                )
            )
        }
        // The scanner receives every group and the same callback, and true is returned once scan
        // returns.
        scanner.scan(
            requests,
            callback,
            1
        )
        return true
    }

    /**
     * A null sub-section list returns true without deleting anything. An exception stops the loop
     * and returns false, and earlier deletions are not undone.
     */
    override fun removeEntries(section: Section): Boolean {
        return try {
            val subSections = section.subSections
            if (subSections != null) {
                for (subSection in subSections) {
                    StorageUtils.instance.delete(
                        subSection.description)
                }
            }
            true
        } catch (e: Exception) {
            false
        }
    }
}
