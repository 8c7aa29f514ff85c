/*
 * Turns the storage directories listed for each package into file items and length totals. scan
 * resolves each entry's key under the external storage root and calls collectFiles, which recurses
 * and reports lengths through a callback. For each package it then dedupes the items, loads the
 * icon and emits one Section. The inherited running and cancelled flags gate each call.
 */
package app.scan

import android.content.pm.PackageManager
import android.util.Log
import com.platform.shell.base.entry.app.ComponentHolder as AppComponents
import app.cache.entry2.PageEntry
import app.cache.model.DownloadRequest as Item
import app.cache.model.Section
import app.guard.strings.codec.impl.ByteDecoder
import app.cache.StorageUtils
import app.text.pick.TextPicker
import io.reactivex.rxjava3.functions.Consumer as ConsoleHost
import shield.text.codec.util.StringDecoderUtil
import java.io.File

class InstalledAppScanner : AbstractAppLoader() {

    companion object {
        init {
            ByteDecoder.decode(byteArrayOf(), 36)
        }
    }

    /**
     * 递归收集文件和目录，空目录本身也记录为条目
     */
    fun collectFiles(
        result: MutableList<Item>,
        dir: File,
        packageName: String,
        entry: PageEntry,
        lengthCallback: ConsoleHost<Long>
    ) {
        // A key that names a plain file adds nothing.
        if (!dir.isDirectory) return
        val entries = dir.listFiles()
        // listFiles gives null on an I/O error, so an unreadable directory is recorded just like
        // an empty one, with a fixed size and offset of 7.
        if (entries.isNullOrEmpty()) {
            result += createItem(
                size = 7,
                offset = 7,
                packageName,
                host = entry.host,
                name = dir.name,
                path = dir.path,
                dir.length()
            )
            lengthCallback.accept(dir.length())
        }
        // Recursion passes the same entry down, so every nested file inherits its host, size and
        // offset, with null size or offset becoming 0.
        entries?.forEach { child ->
            if (child.isDirectory) {
                collectFiles(result, child, packageName, entry, lengthCallback)
            } else {
                val length = child.length()
                lengthCallback.accept(length)
                result += createItem(
                    size = (entry.size ?: 0), offset = (entry.offset ?: 0),
                    packageName, host = entry.host, name = child.name, path = child.path, length
                )
            }
        }
    }

    /**
     * 按包名扫描对应目录下的文件，并为每个应用回调一个Section
     */
    override fun scan(
        collected: Map<String, List<PageEntry>>,
        callback: ConsoleHost<Section>,
        startIndex: Int
    ) {
        // A pending cancel is used up here, so only this call is skipped.
        if (cancelled.get()) {
            cancelled.set(false)
            return
        }
        running.set(true)
        val root = StorageUtils.getExternalStoragePath()
        if (root.isEmpty()) {
            Log.e(StringDecoderUtil.decode(byteArrayOf(), 170), ByteDecoder.decode(byteArrayOf(), 242))
            return
        }

        // This return leaves scan itself, so clearing running drops the remaining packages.
        collected.forEach { (pkg, entriesList) ->
            if (!running.get()) return
            val cleanupItems = mutableListOf<Item>()
            var totalSize = 0L
            var host = ""

            entriesList.forEach { entry ->
                if (host.isEmpty()) {
                    // Uses the first non-null path, even when that entry is skipped below.
                    host = entry.path ?: ""
                }
                val key = TextPicker.firstNonEmpty(entry)
                if (key.isNullOrEmpty()) return@forEach
                val file = File(root, key)
                if (!file.exists()) return@forEach
                // totalSize is summed before deduplication, so it also counts lengths of items
                // dropped later.
                collectFiles(cleanupItems, file, pkg, entry) { totalSize += it }
            }
            val context = AppComponents.baseAppComponent.context()
            val iconDrawable = try {
                context.packageManager.getPackageInfo(pkg, 0)
                    .applicationInfo?.loadIcon(context.packageManager)
            } catch (_: PackageManager.NameNotFoundException) {
                // A package that is not installed yields a null icon instead of aborting its
                // Section.
                null
            }

            val finalItems = cleanupItems
                .distinctBy { it.description }

            // Emitted even when no items were found, with startIndex passed through unchanged.
            callback.accept(
                Section(
                    startIndex,
                    host,
                    pkg,
                    iconDrawable,
                    totalSize,
                    items = finalItems
                )
            )
        }
    }
}
