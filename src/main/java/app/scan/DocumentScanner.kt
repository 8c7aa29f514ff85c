/*
 * Walks Storage Access Framework document trees for each package in a map and reports the files
 * found as one Section per package. scan drives the work: it reads a tree root from shared
 * preferences, scanDirectory picks the top-level folder whose document ID equals a decoded prefix,
 * a slash and the package name, and scanChildren then follows child IDs along the decoded path of
 * a matching PageEntry until one matches exactly, where startScan hands over to scanDocuments to
 * report every file below it. Each result goes to a per-package ResultCallback2 that collects
 * DownloadRequests and adds up a total, and scan deduplicates them by URI before building the
 * Section. The running and cancelled flags from AbstractAppLoader are checked between steps so a
 * scan can stop early.
 */
package app.scan

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.DocumentsContract
import android.util.Log
import androidx.documentfile.provider.DocumentFile
import app.cache.entry2.PageEntry
import app.cache.model.DownloadRequest
import app.cache.model.Section
import app.cache.model.ResultCallback2
import app.codec.text.builder.ByteTextDecoder3
import app.codec.value.table.lookup.ByteValueDecoder
import app.lib.base.core.di.holder.AppHolder as BaseAppComponent
import app.text.pick.TextPicker
import core.strings.codec.decode.StringDecoder
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref

internal class DocumentScanner : AbstractAppLoader() {

    companion object {
        init {
            // 类加载时调用一次解码器
            StringDecoder.decode(byteArrayOf(), 14)
        }
    }

    /**
     * 从给定目录开始扫描文档，并将结果传递给提供的回调。
     *
     * @param context 用于访问文档的上下文。
     * @param packageName 目录的文档 ID（未使用）。
     * @param uriTree 要开始扫描的目录 URI。
     * @param scanNameSuffix 随每个结果一起传给回调的键。
     * @param item 与该目录匹配的项目。
     * @param onResult 使用结果的回调。
     */
    fun startScan(
        context: Context,
        packageName: String,
        uriTree: Uri,
        scanNameSuffix: String,
        item: PageEntry,
        onResult: ResultCallback2<String, DownloadRequest>
    ) {
        val start = System.currentTimeMillis()
        DocumentFile.fromTreeUri(context, uriTree)
        // scanNameSuffix becomes the key that goes with every result; when called from
        // scanChildren this key is the package name, while the document ID arrives in the
        // packageName parameter.
        scanDocuments(context, uriTree, scanNameSuffix, item, onResult)
    }

    /**
     * 扫描初始目录下的文档，进入与包名对应的子目录。
     *
     * @param uriTree 目录树的 URI。
     * @param onResult 读取结果的回调。
     */
    fun scanDirectory(
        context: Context,
        uriTree: Uri,
        packageName: String,
        item: List<PageEntry>,
        onResult: ResultCallback2<String, DownloadRequest>
    ) {
        // The !! throws if fromTreeUri returns null; scan's surrounding try catches that and logs
        // it, so the package gets no results from this tree.
        val documents = DocumentFile.fromTreeUri(context, uriTree)!!
        for (doc in documents.listFiles()) {
            // Checking running before each entry lets a stop request end the walk between entries
            // rather than after the whole listing.
            if (!running.get()) return
            if (doc.isDirectory) {
                val documentID: String = DocumentsContract.getDocumentId(doc.uri)
                if (documentID == ByteValueDecoder.decode(byteArrayOf(), 164) + "/" + packageName
                ) {
                    Log.d(
                        StringDecoder.decode(byteArrayOf(), 241),
                        ByteValueDecoder.decode(byteArrayOf(), 87) + packageName
                    )
                    scanChildren(context, doc.uri, packageName, item, onResult)
                }
            }
        }
    }

    /**
     * 扫描目录中的子项。
     *
     * @param directoryId  要扫描的目录的 URI。
     * @param currentItem 用于匹配子目录的项目列表。
     * @param onResult 读取结果的回调。
     */
    fun scanChildren(
        context: Context,
        directoryId: Uri,
        packageName: String,
        currentItem: List<PageEntry>,
        onResult: ResultCallback2<String, DownloadRequest>
    ) {
        try {
            val document: DocumentFile = DocumentFile.fromTreeUri(context, directoryId)!!
            val children: Array<DocumentFile> = document.listFiles()
            for (documents in children) {
                if (!running.get()) return
                Log.d(
                    StringDecoder.decode(byteArrayOf(), 210),
                    StringDecoder.decode(byteArrayOf(), 55) + documents.name +
                        ByteValueDecoder.decode(byteArrayOf(), 146) + documents.uri +
                        ByteValueDecoder.decode(byteArrayOf(), 38) + documents.isDirectory
                )
                val documentID: String = DocumentsContract.getDocumentId(documents.uri)
                Log.d(
                    StringDecoder.decode(byteArrayOf(), 57),
                    ByteValueDecoder.decode(byteArrayOf(), 216) + documentID
                )
                // Children whose ID is not a substring of any entry's decoded path are skipped;
                // when several entries contain it, the first in list order is used.
                val item: PageEntry = findItem(documentID, currentItem) ?: continue
                // An exact match means this folder is the entry's target; a partial match means it
                // lies on the way there. For example, with a decoded path a/b/c, a child a/b is
                // descended into and its child a/b/c is scanned in full.
                if (documentID == itemSuffix(TextPicker.firstNonEmpty(item))
                ) {
                    Log.d(ByteValueDecoder.decode(byteArrayOf(), 6),
                        ByteValueDecoder.decode(byteArrayOf(), 216) + item.path + ByteValueDecoder.decode(byteArrayOf(), 6))
                    // Arguments shift by position here: the document ID fills startScan's
                    // packageName slot and the package name becomes the result key.
                    startScan(context, documentID, documents.uri, packageName, item, onResult)
                } else {
                    Log.d(
                        ByteValueDecoder.decode(byteArrayOf(), 237),
                        StringDecoder.decode(byteArrayOf(), 44) + item.path
                    )
                    // The full entry list is passed down, not just the matched entry, so one
                    // intermediate folder can lead to the targets of several entries.
                    scanChildren(context, documents.uri, packageName, currentItem, onResult)
                }
            }
        } catch (e: Exception) {
            // Any exception, such as a null from fromTreeUri or a failing provider call, ends this
            // level's loop; it is logged and not rethrown, so a calling scanChildren continues
            // with its next sibling.
            Log.d(
                ByteValueDecoder.decode(byteArrayOf(), 99),
                ByteValueDecoder.decode(byteArrayOf(), 147) + e.message + "}"
            )
        }
    }

    /**
     * 扫描每个包的文档，统计总大小，并将每个包的结果作为一个部分传给回调。
     *
     * @param data 包名到其项目列表的映射。
     * @param callback 接收每个部分的回调。
     */
    override fun scan(
        data: Map<String, List<PageEntry>>,
        callback: Consumer<Section>,
        defaultItemTotalSize: Int
    ) {
        // A pending cancel is consumed here: the flag is cleared and this call returns without
        // scanning, so the cancel affects only one call.
        if (cancelled.get()) {
            cancelled.set(false)
            return
        }
        // Set before the loop so every helper's running check passes until something clears it.
        running.set(true)
        val start = System.currentTimeMillis()
        for ((packageName, value) in data) {
            if (!running.get()) return
            val extractedItems: MutableList<DownloadRequest> = ArrayList()
            // LongRef gives the callback lambda a mutable total; each package iteration gets a
            // fresh list and a total starting at 0.
            val sectionTotalSize = Ref.LongRef()
            sectionTotalSize.element = 0
            val classIconStart = System.currentTimeMillis()
            val context = BaseAppComponent.baseAppComponent.context
            // Each result is appended to extractedItems and its endTime added to sectionTotalSize;
            // the key argument is ignored.
            val onResult =
                ResultCallback2<String, DownloadRequest> { _, download ->
                // 回调
                    extractedItems.add(download)
                    sectionTotalSize.element += download.endTime // 段总大小
                }
            val sharedPreferences = context.getSharedPreferences(
                StringDecoder.decode(byteArrayOf(), 44), Context.MODE_PRIVATE
            )
            val scanNameSuffix = sharedPreferences.getString(
                ByteValueDecoder.decode(byteArrayOf(), 89), ""
            )
            // With a missing or empty preference value the tree walk is skipped, and the package
            // still gets a Section with no items and a total of 0.
            if (!scanNameSuffix.isNullOrEmpty()) {
                try {
                    val sharedPreferences = BaseAppComponent.baseAppComponent.context
                        .getSharedPreferences(
                            ByteValueDecoder.decode(byteArrayOf(), 249), Context.MODE_PRIVATE
                        )
                    // An empty stored string gives an empty Uri; failures from fromTreeUri or the
                    // walk are caught below and only logged, so the loop moves on to the icon and
                    // Section.
                    val root = Uri.parse(
                        sharedPreferences.getString(
                            StringDecoder.decode(byteArrayOf(), 90), ""
                        )
                    )
                    val dir: DocumentFile =
                        DocumentFile.fromTreeUri(context, root)!!
                    val uri: Uri? = dir.uri
                    if (uri != null) {
                        scanDirectory(context, uri, packageName, value, onResult)
                    }
                } catch (e: Exception) {
                    Log.d(
                        StringDecoder.decode(byteArrayOf(), 63),
                        ByteValueDecoder.decode(byteArrayOf(), 23) + e.message)
                }
            }

            // 获取 Context 对象
            val context2 = BaseAppComponent.baseAppComponent.context
            var appIcon: Drawable? = null
            try {
                // 获取包管理器
                val packageManager: PackageManager = context2.packageManager
                // 使用包名获取包信息
                val packageInfo: PackageInfo =
                    packageManager.getPackageInfo(packageName, 0)
                // 获取应用图标
                appIcon = packageInfo.applicationInfo.loadIcon(context2.packageManager)
            } catch (e: PackageManager.NameNotFoundException) {
                // 发生异常时，appIcon 仍然为 null
            }
            // 部分中的项目
            val sectionItems: MutableList<DownloadRequest> = ArrayList()
            // 提取的项目
            val extractedItem: MutableList<DownloadRequest> = ArrayList()
            // 保存已提取的文件地址（每个文件一项）
            val  extractedTitles: MutableSet<String> = HashSet()
            // Keeps the first request for each URI string: results with URIs u1, u2, u1 become u1,
            // u2. sectionTotalSize was summed before this step, so repeated results still count
            // toward it.
            for (extractedDownloadRequest in extractedItems) {
                if (extractedTitles.add(
                        extractedDownloadRequest.uri.toString() // 如果地址不存在于集合中，则添加到集合中
                    )
                ) {
                    extractedItem.add(extractedDownloadRequest) // 添加到提取的项目列表中
                }
            }
            // 将去重后的项目添加到部分的列表中
            sectionItems.addAll(extractedItem)
            val tag = StringDecoder.decode(byteArrayOf(), 36)
            val builder = StringBuilder()
            ByteTextDecoder3.appendTo(byteArrayOf(), 15, builder, packageName)
            // Reports how long this package took since classIconStart and its section total.
            Log.d(tag, builder.append(ByteValueDecoder.decode(byteArrayOf(), 95))
                .append(System.currentTimeMillis() - classIconStart)
                .append(StringDecoder.decode(byteArrayOf(), 193)).append(sectionTotalSize.element).toString()
            )
            // 将该包的项目作为一个部分传给回调
            callback.accept(
                Section(
                    defaultItemTotalSize,
                    "",
                    packageName,
                    appIcon,
                    sectionTotalSize.element,
                    items = sectionItems
                )
            )
        }
        // Logs the elapsed time for all packages; it is not reached when running is cleared
        // mid-scan, because the loop returns instead.
        Log.d(StringDecoder.decode(byteArrayOf(), 54),
            ByteValueDecoder.decode(byteArrayOf(), 71) + (System.currentTimeMillis() - start) + StringDecoder.decode(byteArrayOf(), 65) + this)
    }

    /**
     * 查找解码后的后缀包含给定文档 ID 的项目。
     *
     * @param packageSuffix 要匹配的文档 ID。
     * @param sectionItem   应搜索的项目集合。
     * @return 匹配的项目，如果未找到，则返回null。
     */
    fun findItem(packageSuffix: String, sectionItem: List<PageEntry>): PageEntry? {
        // 循环遍历集合中的每个项目
        for (item in sectionItem) {
            // 检查项目解码后的后缀是否包含给定的文档 ID
            if (itemSuffix(TextPicker.firstNonEmpty(item)).contains(packageSuffix)
            ) {
                // 如果是，则返回匹配的项目
                return item
            }
        }
        // 如果未找到匹配项，则返回null
        return null // 未找到
    }

    /**
     * 递归扫描文档树中的所有文件，并将它们传递给提供的回调函数。
     *
     * @param context 应扫描其文件的上下文。
     * @param uriTree 文档树根节点的URI。
     * @param scanNameSuffix 随每个结果一起传给回调的键。
     * @param item 与该目录匹配的项目。
     * @param onResult 回调函数，用于处理每个找到的文件。
     */
    fun scanDocuments(
        context: Context,
        uriTree: Uri,
        scanNameSuffix: String,
        item: PageEntry,
        onResult: ResultCallback2<String, DownloadRequest>
    ) {
        // Checked on every recursive call, so clearing running stops the descent at the next
        // directory.
        if (!running.get()) return
        // 获取文档树的根节点
        val documents = DocumentFile.fromTreeUri(context, uriTree)
        // 获取根目录下的所有文件
        val contents: Array<DocumentFile?> = documents!!.listFiles()
        // An empty directory is reported as a result of its own, passing 7 for the first two
        // createItem arguments instead of the entry's size and offset.
        if (documents.isDirectory && contents.isEmpty()) {
            onResult.onResult(
                scanNameSuffix,
                createItem(
                    7,
                    7,
                    scanNameSuffix,
                    item.host,
                    documents.name,
                    TextPicker.firstNonEmpty(item) ?: "",
                    documents.length(),
                    uriTree
                )
            )
        }
        // When this level holds more than 20 subdirectories, the method returns before reporting
        // any of its files or recursing; for example, 21 folders and 3 files give nothing from
        // this level.
        var dirCount = 0
        for (files in contents) if (files!!.isDirectory) dirCount++

        if (dirCount > 20) return

        // 找到则处理文件
        for (files in contents) {
            val id = DocumentsContract.getDocumentId(files!!.uri)
            // Files are reported with the entry's size and offset, 0 when null, and an empty
            // string when TextPicker returns null; any entry that is not a file is walked
            // recursively with the same key and entry.
            if (files.isFile) onResult.onResult(
                scanNameSuffix,
                createItem(
                    item.size ?: 0,
                    item.offset ?: 0,
                    scanNameSuffix,
                    item.host,
                    files.name,
                    TextPicker.firstNonEmpty(item) ?: "",
                    files.length(),
                    files.uri
                )
            )
            else scanDocuments(context, files!!.uri, scanNameSuffix, item, onResult) // 进一步递归根子目录
        }
    }

    /**
     * Returns what ByteTextDecoder3.decodeWith builds from value; findItem and scanChildren
     * compare document IDs against this result, so both matching rules depend on it.
     */
    fun itemSuffix(value: String?): String =
        ByteTextDecoder3.decodeWith(byteArrayOf(), 52, StringBuilder(), value)
}
