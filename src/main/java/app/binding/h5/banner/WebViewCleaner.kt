/*
 * Clears every child view from the WebView, such as a placed banner, when run.
 */
package app.binding.h5.banner

import android.webkit.WebView

class WebViewCleaner(val webView: WebView) : Runnable {
    override fun run() {
        webView.removeAllViews()
    }
}
