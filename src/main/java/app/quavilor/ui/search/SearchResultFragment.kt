/*
 * Shows search results in a WebView, reached through the router path below. After the router
 * injects searchKey, it picks the keyword, preferring that argument over the activity-shared
 * SearchViewModel's keywordEvent. It then builds a page URL, posts that URL to the activity-shared
 * WebViewController and loads it. The toolbar's back button steps through the page history before
 * leaving, and the view teardown stops and destroys the WebView.
 */
package app.quavilor.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.common.core.mvvm.base.ui.AppComponent as BaseActivity
import app.common.library.core.ui.base.BaseFragment
import app.module.quavilor.core.databinding.QuavilorLayoutSearchResultBinding
import app.router.core.api.launcher.DzbRouter
import app.download.WebViewController
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/quavilor/search/result")
class SearchResultFragment : BaseFragment() {

    /**
     * Stays empty until the inject call in onActivityCreated fills it, so it is read only after
     * that call.
     */
    @Autowired(name = "searchKey")
    @JvmField
    var searchKey: String = ""

    /**
     * Scoped to the activity, so every fragment of that activity shares one instance; lazy, so the
     * activity is not looked up before the fragment is attached.
     */
    private val viewModel: WebViewController by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(WebViewController::class.java)
    }
    /**
     * Also activity-scoped, so a keyword set on this model elsewhere in the activity is visible
     * here.
     */
    private val keywordModel: SearchViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }

    override fun initLayout() {
        getBinding<QuavilorLayoutSearchResultBinding>().toolbar.setNavigationOnClickListener {
            // Step back in the page history first; leave the screen only when there is none
            val webView: WebView? = getBinding<QuavilorLayoutSearchResultBinding>().webView
            // A null view or an empty history leaves wentBack false; the screen is then left only
            // if the activity is a BaseActivity.
            val wentBack = if (webView != null && webView.canGoBack()) {
                webView.goBack()
                true
            } else {
                false
            }
            if (!wentBack) {
                (activity as? BaseActivity)?.navigateBack()
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding =
        QuavilorLayoutSearchResultBinding.inflate(inflater, parent, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Must run before searchKey is read below.
        DzbRouter.here().inject(this@SearchResultFragment)

        val toolbar = getBinding<QuavilorLayoutSearchResultBinding>().toolbar
        toolbar.title = o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 58)
        viewModel.setupWebView(getBinding<QuavilorLayoutSearchResultBinding>().webView, "", null, false)
        // A non-empty injected key wins: keywordEvent "shoes" with searchKey "boots" gives
        // "boots", and with an empty searchKey gives "shoes"; a null event value gives "".
        var str = keywordModel.keywordEvent.getValue()?.toString() ?: ""
        if (!this.searchKey.isNullOrEmpty()) {
            str = searchKey
        }
        getBinding<QuavilorLayoutSearchResultBinding>().tvReload.setOnClickListener {
            viewModel.loadInitialUrl(getBinding<QuavilorLayoutSearchResultBinding>().webView)
        }
        // An empty keyword selects a fixed page; otherwise the keyword is appended as is to a
        // prefix.
        val url = if (str.isEmpty()) o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 102)
        else o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 50) + str
        // reload loads the page built here, not the bare keyword
        viewModel.postUrl(url)
        getBinding<QuavilorLayoutSearchResultBinding>().webView.loadUrl(url)
    }

    override fun onDestroyView() {
        try {
            // Failures here are swallowed so that super.onDestroyView still runs.
            getBinding<QuavilorLayoutSearchResultBinding>().webView.stopLoading()
            getBinding<QuavilorLayoutSearchResultBinding>().webView.destroy()
        } catch (e: Exception) {}
        super.onDestroyView()
    }

    companion object
}
