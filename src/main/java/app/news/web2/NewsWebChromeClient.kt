/*
 * Passes each WebView load-progress update, from 0 to 100, into the view model's progressLiveData
 * for observers.
 */
package app.news.web2

import android.webkit.WebChromeClient
import android.webkit.WebView

class NewsWebChromeClient(private val viewModel: NewsWebViewModel) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        viewModel.progressLiveData.setValue(newProgress)
    }
}
