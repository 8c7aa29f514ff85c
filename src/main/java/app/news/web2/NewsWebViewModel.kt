package app.news.web2

import android.webkit.WebView
import app.api.base.ApiViewModel
import o0o00000.oo00O0O.oOooOooO
import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO

class NewsWebViewModel : ApiViewModel() {
    val titleLiveData = oOooOooO<String>()
    val loadingLiveData = oOooOooO<Boolean>()
    val progressLiveData = oOooOooO<Int>()
    val pageReadyLiveData = oOooOooO<Boolean>()

    var currentUrl: String? = null

    companion object {
        const val DEFAULT_FLAG = 0

        init {
            o0oo00oO.oO0oooOo(byteArrayOf(), 180)
        }
    }

    fun loadUrlInView(webView: WebView, url: String) {
        webView.loadUrl(url)
    }
}
