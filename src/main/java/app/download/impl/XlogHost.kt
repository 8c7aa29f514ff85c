package app.download.impl

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import app.cache.AppContextHolder
import app.core.log.Logs
import app.download.DownloadService

/** The downloader's access to the system DownloadManager: record keys, status queries, completed tasks, its log. */
internal object XlogHost {

    fun logger(): Logs.Logger = Logs.of(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 41))

    fun downloadManager(): DownloadManager =
        AppContextHolder.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    /** The key under which the download id of [url] is kept. */
    fun findDownloadUrl(url: String): String = url

    /** The status of download [id] and the address of its file (the remote address while it is not done). */
    fun findDownload(id: Long): DownloadService.StatusInfo {
        downloadManager().query(DownloadManager.Query().setFilterById(id))?.use { cursor ->
            if (cursor.moveToFirst()) {
                val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                val local = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI))
                val remote = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_URI))
                return DownloadService.StatusInfo(status, local ?: remote ?: "")
            }
        }
        return DownloadService.StatusInfo(0, "")
    }

    /** A finished download is opened; any other status is only logged. */
    fun addTask(status: DownloadService.StatusInfo) {
        if (status.code == DownloadManager.STATUS_SUCCESSFUL && status.url.isNotEmpty()) {
            val intent = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(status.url)).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            runCatching { AppContextHolder.context.startActivity(intent) }.onFailure { logger().error(it.toString()) }
        } else {
            logger().debug(status.toString())
        }
    }

    /** Tells the user that the download has started. */
    fun notifyDownloadStarted() {
        DownloadToastCoroutine.show()
    }
}
