/*
 * Exposes download operations as a routed service. download and getStatusByUrl both map the URL to
 * a store key with XlogHost.findDownloadUrl and read the stored download ID through KvStore's Rx
 * API. init must get a non-null context before the broadcast receiver exists, and it creates one
 * only once per service instance.
 */
package app.download.impl

import android.content.Context
import app.core.cache.KvStore
import app.download.DownloadService
import com.alibaba.android.arouter.facade.annotation.Route
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy

@Route(path = "/extsrv/downloader")
class DownloaderService : DownloadService {

    /**
     * This stays null until init succeeds, and a non-null value keeps later init calls from
     * registering a second receiver.
     */
    private var receiver: DownloadReceiver? = null

    /**
     * The string read for the key goes to DownloadUrlAction, where an empty value enqueues a new
     * download.
     */
    override fun download(url: String) {
        // 由 URL 得到保存下载记录所用的键
        val linkUrl = XlogHost.findDownloadUrl(url)
        // 读取该键下记录的下载 ID，交给 DownloadUrlAction 处理
        KvStore.rx().get(linkUrl).subscribeBy(onSuccess = DownloadUrlAction(url, linkUrl))
    }

    override fun getStatusByUrl(url: String): Single<DownloadService.StatusInfo> {
        // 由 URL 得到保存下载记录所用的键
        val linkUrl = XlogHost.findDownloadUrl(url)
        // An ID that does not parse becomes 0 before the lookup.
        return KvStore.rx().get(linkUrl).map { id ->
            XlogHost.findDownload(id.toLongOrNull() ?: 0L)
        }
    }

    override fun init(context: Context?) {
        if (context != null && receiver == null) {
            receiver = DownloadReceiver(context).apply { register() }
        }
    }
}
