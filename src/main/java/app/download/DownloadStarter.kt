/*
 * Handles WebView download requests. A null or empty URL, or a content length of zero, is logged
 * as an error and dropped. Otherwise the URL goes to a download service looked up through the
 * router. That lookup runs in NavigationProvider and is held in a Lazy, so it is reached only
 * after both checks pass.
 */
package app.download

import android.webkit.DownloadListener
import app.cache.xlog.XLog
import com.alibaba.android.arouter.launcher.ARouter as AppRouter
import app.text.codec.bytes.impl.ByteDecoder
import core.util.lazy.Lazies
import app.download.DownloadService as BaiduSource
import shared.text.codec.strings.StringDecoder

class DownloadStarter : DownloadListener {
    val downloadHandler: Lazy<BaiduSource?> = Lazies.create(NavigationProvider.instance)

    override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        if (url == null || url.length == 0) {
            XLog.error(ByteDecoder.decode(byteArrayOf(), 39))
            return
        }
        // Only exactly zero is rejected; a negative length is let through to the download.
        if (contentLength == 0L) {
            XLog.error(StringDecoder.decode(byteArrayOf(), 246))
            return
        }
        // The value is null when the route yields some other type, so this logs an error instead
        // of downloading.
        if (downloadHandler.value != null) {
            XLog.info(ByteDecoder.decode(byteArrayOf(), 191) + url + "]")
            val value: BaiduSource? = downloadHandler.value
            value?.download(url)
        } else {
            XLog.error(StringDecoder.decode(byteArrayOf(), 50))
        }
    }

    // Looks up the download service through the router; null when the route yields another type.
    class NavigationProvider : () -> BaiduSource? {
        override fun invoke(): BaiduSource? {
            val ARouter = AppRouter.getInstance()
            return ARouter.build(StringDecoder.decode(byteArrayOf(), 149)).navigation() as? BaiduSource
        }
        companion object {
            val instance = NavigationProvider()
        }
    }
}
