// Stands in for the H5 page SDK's bridge (app.bridge.WebDrawBridge), which can't be had: it shows the page in a WebView
// inside the activity's web container (ViewIds.webViewContainer), hands the page's script calls to the Callback
// through a JavaScript interface named "WebDraw", and sends an ad's result back to the page's onAdResult(type, code, key).
// The page's address is a setting, the system property app.webdraw.url (a page on this machine).
package app.bridge

import android.annotation.SuppressLint
import android.app.Activity
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.FrameLayout
import common.web.view.draw.ViewIds
import org.json.JSONObject

class WebDrawBridge(private val activity: Activity) {
    interface Callback {
        fun onIsAdReady(key: String?): Boolean
        fun onOpenAd(key: String?)
        fun onDrawClose()
        fun onEvent(eventName: String?, vars: Map<String?, String?>?)
        fun openMsgAd(url: String?, x: Int, y: Int, w: Int, h: Int)
        fun closeAd(key: String?)
    }

    var webView: WebView? = null
        private set

    @SuppressLint("SetJavaScriptEnabled")
    fun openWebDraw(activity: Activity, debug: Boolean, callback: Callback) {
        WebView.setWebContentsDebuggingEnabled(debug)
        val web = WebView(activity)
        web.settings.javaScriptEnabled = true
        web.addJavascriptInterface(Script(callback), "WebDraw")
        activity.setContentView(FrameLayout(activity).apply {
            id = ViewIds.webViewContainer
            addView(web)
        })
        webView = web
        System.getProperty(SETTING)?.let { web.loadUrl(it) }
    }

    fun returnAdResult(type: String, code: Int, key: String) {
        activity.runOnUiThread {
            webView?.evaluateJavascript(
                "onAdResult(" + JSONObject.quote(type) + "," + code + "," + JSONObject.quote(key) + ")", null
            )
        }
    }

    /** The calls the page's script makes. */
    class Script(private val callback: Callback) {
        @JavascriptInterface fun isAdReady(key: String?) = callback.onIsAdReady(key)
        @JavascriptInterface fun openAd(key: String?) = callback.onOpenAd(key)
        @JavascriptInterface fun close() = callback.onDrawClose()
        @JavascriptInterface fun closeAd(key: String?) = callback.closeAd(key)
        @JavascriptInterface fun openMsgAd(url: String?, x: Int, y: Int, w: Int, h: Int) = callback.openMsgAd(url, x, y, w, h)

        /** An event with its variables as a JSON object. */
        @JavascriptInterface
        fun onEvent(name: String?, vars: String?) {
            val json = JSONObject(vars ?: "{}")
            callback.onEvent(name, json.keys().asSequence().associateWith<String?, String?> { json.optString(it) })
        }
    }

    companion object {
        const val SETTING = "app.webdraw.url"
    }
}
