/*
 * Acts as the callback for the download-ID string stored under tag: an empty string starts a new
 * system download, and anything else is treated as an existing ID. A new download derives a file
 * name from the URL and makes sure the public Downloads directory exists. It then enqueues a
 * request through XlogHost.downloadManager(), records the returned ID under tag and signals the
 * start on the main thread. An existing ID has its status fetched and passed to XlogHost.addTask.
 * If the string is not a positive number, only an error is logged.
 */
package app.download.impl

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import app.core.cache.KvStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 新建下载实例并在系统下载管理器中加入队列
 */
class DownloadUrlAction(private val url: String, private val tag: String) : (String) -> Unit {

    override fun invoke(parameter: String) {
        /**
         * 空字符串表示还没有下载记录，新建下载
         */
        if (parameter.isEmpty()) {
            // 取 URL 中第一个 '?' 之前最后一个 '/' 之后的部分作为文件名
            val fileName: String = if (url.isNotEmpty()) {
                // Both indices start at -1, so with no '/' the name starts at index 0. The loop
                // stops at the first '?', so slashes inside the query are never seen.
                var slashIndex = -1
                var queryIndex = -1
                for (index in url.indices) {
                    val c = url[index]
                    if (c == '/') {
                        slashIndex = index
                    } else if (c == '?') {
                        queryIndex = index
                        break
                    }
                }
                if (queryIndex != -1) {
                    url.substring(slashIndex + 1, queryIndex)
                } else {
                    url.substring(slashIndex + 1)
                }
            } else {
                ""
            }.ifEmpty { url.hashCode().toUInt().toString() }

            val downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

            // 确保目录存在
            if (!downloadDir.exists()) {
                downloadDir.mkdirs()
            }

            // 创建Uri对象
            val uri = Uri.parse(url)
            // Both Wi-Fi and mobile networks are allowed. The title ends with tag followed by "]",
            // and the file goes to the public Downloads directory under fileName.
            val request = DownloadManager.Request(uri)
                // 设置请求参数
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                .setTitle(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 207) + tag + "]")
                .setDescription(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 181))
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            // enqueue returns the system-assigned download ID, which is then recorded for tag
            // through KvStore.logIds.
            val id = XlogHost.downloadManager().enqueue(request)
            // 记录该键对应的下载 ID
            KvStore.logIds(tag, id.toString())
            XlogHost.logger().info(
                o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 134) + tag
                        + oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 219) + url
                        + o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 76) + id
            )
            // 切到主线程执行
            GlobalScope.launch(Dispatchers.Main) {
                // The launch uses GlobalScope on the main dispatcher, so invoke returns without
                // waiting and the notification is not tied to any lifecycle.
                XlogHost.notifyDownloadStarted()
            }
        } else {
            // 已有下载记录，尝试解析其中的下载 ID
            val id = parameter.toLongOrNull() ?: 0L
            if (id > 0L) {
                val status = XlogHost.findDownload(id)
                XlogHost.logger().debug(
                    oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 202) + status
                            + oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 50) + tag
                            + o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 254) + url
                            + o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 59) + parameter
                )
                XlogHost.addTask(status)
            } else {
                XlogHost.logger().error(
                    oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 110) + tag
                            + o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 200) + url
                            + oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 65) + parameter
                )
            }
        }
    }
}
