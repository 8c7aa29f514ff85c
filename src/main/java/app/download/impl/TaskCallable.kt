/*
 * Wraps the status lookup for one fixed download ID as a Callable, so each call queries
 * XlogHost.findDownload afresh.
 */
package app.download.impl

import app.download.DownloadService
import java.util.concurrent.Callable

internal class TaskCallable(private val downloadId: Long) : Callable<DownloadService.StatusInfo> {

    override fun call(): DownloadService.StatusInfo {
        return XlogHost.findDownload(downloadId)
    }
}
