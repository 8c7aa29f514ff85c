/*
 * Holds the web page state that the two WebView clients publish: title, loading flag, progress and
 * whether the main page loaded without error. currentUrl keeps the last URL allowed to load inside
 * the WebView.
 */
package app.news.web2

import android.webkit.WebView
import app.api.base.ApiViewModel
import androidx.lifecycle.MutableLiveData
import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO

class NewsWebViewModel : ApiViewModel() {
    val titleLiveData = MutableLiveData<String>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val progressLiveData = MutableLiveData<Int>()
    val pageReadyLiveData = MutableLiveData<Boolean>()

    @JvmField
    var currentUrl: String? = null

    companion object {
        const val DEFAULT_FLAG = 0

        init {
            o0oo00oO.oO0oooOo(byteArrayOf(), 180)
        }
    }

    /**
     * Loading goes through the WebView, whose client then records the URL and updates the
     * LiveData.
     */
    fun loadUrlInView(webView: WebView, url: String) {
        webView.loadUrl(url)
    }
}
