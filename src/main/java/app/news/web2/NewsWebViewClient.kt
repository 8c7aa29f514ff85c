/*
 * Routes WebView navigation and reports page lifecycle into NewsWebViewModel. URLs with either of
 * two accepted prefixes load inside the WebView and are recorded as currentUrl, while any other
 * URL is handed to an external activity. Page start, finish and error callbacks update the
 * loading, title and page-ready LiveData.
 */
package app.news.web2

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.cache.AppContextHolder
import app.logging.LogHelper
import app.request.handler.LogLevel
import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO
import stringcodec.runtime.bytes.ByteValueDecoder

class NewsWebViewClient(private val viewModel: NewsWebViewModel) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        LogHelper.log(
            LogLevel.DefaultName,
            o0oo00oO.oO0oooOo(byteArrayOf(), 212),
            o0oo00oO.oO0oooOo(byteArrayOf(), 91) + url
        )
        // With a null view or URL there is nothing to route, so the default behaviour decides.
        return if (view != null && url != null) {
            if (url.startsWith(o0oo00oO.oO0oooOo(byteArrayOf(), 134)) ||
                url.startsWith(ByteValueDecoder.decode(byteArrayOf(), 52))
            ) {
                viewModel.currentUrl = url
                super.shouldOverrideUrlLoading(view, url)
            } else {
                // If the intent cannot be started, for example when no activity handles the URI,
                // the exception is only printed and the URL is still consumed.
                try {
                    val uri = Uri.parse(url)
                    val intent = Intent(o0oo00oO.oO0oooOo(byteArrayOf(), 30), uri).apply {
                        // NEW_TASK is required because the activity is started from the
                        // application context rather than from an activity.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    AppContextHolder.context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Returning true stops the WebView from loading a URL that was sent outside.
                true
            }
        } else {
            super.shouldOverrideUrlLoading(view, url)
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        LogHelper.log(
            LogLevel.DefaultName,
            o0oo00oO.oO0oooOo(byteArrayOf(), 144),
            o0oo00oO.oO0oooOo(byteArrayOf(), 29)
        )
        viewModel.loadingLiveData.setValue(true)
        // Page-ready is set to true at every page start and is cleared only by a main-frame error,
        // so a failed load shows false even after it finishes.
        viewModel.pageReadyLiveData.setValue(true)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        LogHelper.log(
            LogLevel.DefaultName,
            ByteValueDecoder.decode(byteArrayOf(), 151),
            o0oo00oO.oO0oooOo(byteArrayOf(), 23)
        )
        viewModel.loadingLiveData.setValue(false)
        view?.run {
            // The title is read once loading ends, when the document title is available.
            viewModel.titleLiveData.setValue(view.title)
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // errorCode and description on WebResourceError exist only from API 23, so the log is
        // skipped on older devices.
        if (Build.VERSION.SDK_INT >= 23) {
            LogHelper.log(
                LogLevel.DefaultName,
                o0oo00oO.oO0oooOo(byteArrayOf(), 226),
                ByteValueDecoder.decode(byteArrayOf(), 97) + error?.errorCode + " " + error?.description.toString()
            )
        }

        // Errors in subresources such as images leave page-ready unchanged; only a failed main
        // document clears it.
        if (request != null && request.isForMainFrame) {
            viewModel.pageReadyLiveData.setValue(false)
        }
    }
}
