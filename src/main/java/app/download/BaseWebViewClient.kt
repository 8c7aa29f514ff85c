/*
 * Tracks whether the current page load hit a main-frame error and reports completion to a subclass
 * hook and an optional listener. errorFlag is cleared to 0 by either shouldOverrideUrlLoading
 * overload, set to 1 by the error callbacks, and read in onPageFinished to pass isError. Both
 * error callbacks feed the same flag, so subclasses see one result whichever callback the platform
 * uses.
 */
package app.download

import android.annotation.TargetApi
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

abstract class BaseWebViewClient(var listener: WebViewListener?) : WebViewClient() {
    var errorFlag = 0
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (view != null && url != null) {
            // isError is true if any counted error arrived since the last reset, so a later
            // successful redirect still reports failure unless the flag was cleared first.
            onPageLoad(view, url, errorFlag != 0)
            if (listener != null) {
                listener!!.onPageDone(view, url)
            }
        }
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String, failingUrl: String) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        errorFlag = 1
    }

    open fun onPageLoad(view: WebView?, url: String?, isError: Boolean) {}
    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        errorFlag = 0
        return super.shouldOverrideUrlLoading(view, request)
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        // Errors on subresources such as images or scripts are skipped, so only main-frame
        // failures mark the page as failed.
        if (request.isForMainFrame) {
            super.onReceivedError(view, error.errorCode, error.description.toString(), request.url.toString())
            errorFlag = 1
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        errorFlag = 0
        // A null view or URL returns true, which tells the WebView the host handled the URL, so
        // that load is cancelled.
        return if (view != null && url != null) {
            super.shouldOverrideUrlLoading(view, url)
        } else true
    }
}
