/*
 * Configures a WebView and publishes its load state through observable values that a view layer
 * can watch. setupWebView installs the settings, a WebViewClient chosen by supportsBridge, a
 * download listener and a chrome client that reports progress, runs a script once loading
 * completes and opens a system chooser for file inputs. postUrl stores a URL in pendingUrl, and
 * loadInitialUrl later reads it back and loads it. The two inner clients differ in how they decide
 * whether the WebView may follow a navigation.
 */
package app.download

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import app.route.UriDispatcher
import base.core.app.BaseApp
import base.core.state.UiState
import base.crypto.ByteValueDecoder
import common.util.function.ValueConsumer
import lib.crypto.StringDecoder
import lib.lifecycle.BaseViewModel
import lib.lifecycle.ObservableValue
import sdk.ad.util.AdLog

class WebViewController : BaseViewModel() {
    /**
     * The activity receives the chooser's result under this request code, so any result handling
     * has to compare against the same value.
     */
    val fileChooserRequestCode: Int = 36865
    /**
     * Holds the callback the WebView passed with the most recent file chooser request. Each new
     * request replaces the previous one.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    val pageLoaded = ObservableValue<UiState<Boolean>>(initValue = UiState.Success(value = true))
    val progressState = ObservableValue<UiState<Int>>(
        initValue = UiState.Titled(info = ByteValueDecoder.decode(byteArrayOf(), 221), tag = null)
    )
    val pendingUrl = ObservableValue<UiState<String>>(
        initValue = UiState.Titled(info = StringDecoder.decode(byteArrayOf(), 63), tag = null)
    )
    /**
     * Compared against lowercased schemes, so the entries must stay lowercase.
     */
    val allowedSchemes: List<String> = listOf("http", "https")

    fun setupWebView(
        webView: WebView,
        initialUrl: String?,
        webViewListener: app.download.WebViewListener?,
        supportsBridge: Boolean
    ) {
        webView.settings.apply {
            blockNetworkImage = false
            javaScriptEnabled = true
            domStorageEnabled = true
            cacheMode = 2
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        webView.webViewClient = if (supportsBridge) BridgeWebViewClient(webViewListener) else LoadingWebViewClient(
            webViewListener
        )
        webView.setDownloadListener(DownloadStarter())
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // This branch runs on every load that reaches 100, not only the first, so the
                // script below is evaluated again after each completed navigation.
                if (newProgress == 100) {
                    progressState.update(UiState.Success(value = 100))
                    if (!initialUrl.isNullOrEmpty()) {
                        // If initialUrl does not already start with the checked prefix, a fixed
                        // prefix is prepended before it is evaluated, and JsResultCallback
                        // receives the result.
                        webView.evaluateJavascript(
                            if (!initialUrl.startsWith(ByteValueDecoder.decode(byteArrayOf(), 62))
                            ) StringDecoder.decode(byteArrayOf(), 25) + initialUrl else initialUrl,
                            JsResultCallback(this@WebViewController)
                        )
                    }
                } else {
                    // For example, progress 40 publishes Progress(40), and Success(100) replaces
                    // it once loading completes.
                    progressState.update(UiState.Progress(progress = newProgress))
                }
                super.onProgressChanged(view, newProgress)
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Stored before the chooser starts, so the callback is kept even if starting the
                // chooser throws.
                this@WebViewController.filePathCallback = filePathCallback
                // The double-bang operators throw if webView or its context is null or if no
                // activity is found.
                val activity: Activity = AdLog.findActivity(webView!!.context!!, null, 1)!!
                val contentSelectionIntent =
                    Intent(ByteValueDecoder.decode(byteArrayOf(), 18))
                contentSelectionIntent.addCategory(StringDecoder.decode(byteArrayOf(), 120))
                contentSelectionIntent.type = StringDecoder.decode(byteArrayOf(), 245)
                try {
                    activity.startActivityForResult(
                        Intent.createChooser(
                            contentSelectionIntent,
                            ByteValueDecoder.decode(byteArrayOf(), 202)
                        ), this@WebViewController.fileChooserRequestCode
                    )
                    // Both branches return true, which tells the WebView that this client has
                    // taken over the file request.
                    return true
                } catch (t: Exception) {
                    Toast.makeText(
                        BaseApp.baseAppComponent.context(),
                        ByteValueDecoder.decode(byteArrayOf(), 250),
                        0
                    ).show()
                    return true
                }
            }
        }
    }

    fun loadInitialUrl(webView: WebView) {
        run {
            val viewClient = webView.webViewClient
            if (viewClient is BaseWebViewClient) {
                // errorFlag is cleared only when the installed client extends BaseWebViewClient,
                // before the new load starts.
                viewClient.errorFlag = 0
            }
        }
        val pending = pendingUrl.currentValue()
        if (pending != null) {
            val url = pending.data
            if (url != null) {
                // Nothing is loaded when pendingUrl has no current state or when its data is null.
                webView.loadUrl(url)
            }
        }
    }

    /**
     * Reads the same value that loadInitialUrl loads.
     */
    val url: String? get() = pendingUrl.currentValue()?.data

    fun postUrl(url: String) {
        pendingUrl.update(UiState.Success(value = url))
    }

    inner class LoadingWebViewClient(listener: app.download.WebViewListener?) :
        app.download.BaseWebViewClient(listener) {

        override fun onPageLoad(view: WebView?, url: String?, lastError: Boolean) {
            // A failed load publishes a Titled state tagged true instead of Success, so observers
            // can tell the two outcomes apart.
            if (!lastError) {
                pageLoaded.update(UiState.Success(value = true))
            } else {
                pageLoaded.update(UiState.Titled(info = StringDecoder.decode(byteArrayOf(), 68), tag = true))
            }
        }

        // Returning false lets the WebView load the URL itself
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // A missing view or URL returns true, which blocks the navigation.
            if (view == null || url == null) {
                return true
            }
            val parsed = Uri.parse(url)
            val scheme = parsed.scheme
            if (scheme != null) {
                val lower = scheme.lowercase()
                return !allowedSchemes.contains(element = lower)
            }
            return false
        }
    }

    inner class BridgeWebViewClient(listener: app.download.WebViewListener?) :
        app.download.BaseWebViewClient(listener) {

        /**
         * A single interceptor is shared across all calls. Each call resets its flag before
         * dispatching.
         */
        val interceptor = SchemeFlag()
        val urlHandler = UriDispatcher(interceptor)

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (view == null || url == null) {
                return true
            }

            this.interceptor.handled = false
            // A nonzero dispatch result with handled set defers to the base class. Every other
            // outcome returns true and blocks the navigation.
            if (urlHandler.dispatch(value = url) != 0) {
                return if (interceptor.handled) {
                    super.shouldOverrideUrlLoading(view, url)
                } else {
                    true
                }
            } else {
                return true
            }
        }

        inner class SchemeFlag : ValueConsumer {
            var handled: Boolean = false

            // Flags whether the received URI uses one of the two accepted schemes
            override fun accept(value: Any?) {
                // A non-null value that is not a Uri makes this cast throw.
                val uri = value as Uri?
                this.handled = if (uri != null) {
                    // The scheme is compared case-insensitively against two values. A null scheme
                    // matches neither.
                    uri.scheme.equals(ByteValueDecoder.decode(byteArrayOf(), 92), ignoreCase = true) ||
                        uri.scheme.equals(ByteValueDecoder.decode(byteArrayOf(), 51), ignoreCase = true)
                } else {
                    false
                }
            }
        }
    }
}
