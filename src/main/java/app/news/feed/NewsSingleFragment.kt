/*
 * Shows one news item's list in a fragment. newInstance packs the id and optional item into
 * arguments, and initData reads them back and calls loadItem, which starts a request on the view
 * model. The view model is created as a FeedAdInserter and cast to that type at every use. Its
 * pendingItems and loadedItems live data feed the observers set in initObserver. The refresh, load
 * and error-click listeners each receive this fragment.
 */
package app.news.feed

import ads.cpu.feed.AdEntry
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.base.ApiViewModel
import app.api.base.ui.BaseVmBindingFragment
import app.cache.ThemeUtils
import app.core.text.codec.bytes.ByteDecoder
import lib.guard.text.codec.StringDecoderUtil
import lib.news.feed.list.adapter.NewsListAdapter
import news.R
import news.databinding.NewsSingleFragmentBinding
import share.model.AppCredentials

class NewsSingleFragment : BaseVmBindingFragment<NewsSingleFragmentBinding, ApiViewModel>() {

    @JvmField var newsId: String = ""
    @JvmField var newsItem: AppCredentials? = null
    private val vm get() = viewModel

    override fun getLayoutId() = R.layout.news_fragment_news_single

    /**
     * Lazy, so newsId is read when the adapter is first touched; if that happens before initData,
     * it registers under the empty default id.
     */
    val adapter: NewsListAdapter by lazy {
        NewsListAdapter().also {
            AdEntry.registerAdapter(requireActivity(), it, newsId)
            AdEntry.attachEntry(requireActivity(), it, (vm as FeedAdInserter).callbacksFor(newsId))
        }
    }

    override fun createViewModel(): ApiViewModel =
        ViewModelProvider(this, FeedViewModelFactory()).get(FeedAdInserter::class.java)

    override fun initData() {
        // A missing bundle or key gives an empty id, and a missing parcelable leaves newsItem
        // null.
        newsId = arguments?.getString(ByteDecoder.decode(byteArrayOf(), 60), "") ?: ""
        newsItem = arguments?.getParcelable(StringDecoderUtil.decode(byteArrayOf(), 170))
        loadItem()
    }

    override fun initObserver() {
        (vm as FeedAdInserter).pendingItems.observe(viewLifecycleOwner, ListDataObserver(this))
        (vm as FeedAdInserter).loadedItems.observe(viewLifecycleOwner, LoadMoreObserver(this))
    }

    override fun initView() {
        val b = binding as NewsSingleFragmentBinding
        b.errorLayout.errorView.visibility = View.GONE
        b.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), ThemeUtils.resolveColorPrimary(requireContext()))
        )
        b.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        b.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        b.refreshLayout.setOnRefreshListener(RefreshListener(this))
        b.refreshLayout.setOnLoadListener(FirstPageLoader(this))
        b.errorLayout.errorView.setOnClickListener(ReloadClickListener(this))
    }

    fun loadItem() {
        (vm as FeedAdInserter).callbacksFor(newsId)?.onPause()
        val b = binding as NewsSingleFragmentBinding
        b.errorLayout.errorView.visibility = View.GONE
        // Only turns the spinner on when it is not already refreshing, so a refresh already in
        // progress is left as is.
        if (!b.refreshLayout.isRefreshing) b.refreshLayout.setRefreshing(true)
        val viewModel = vm as FeedAdInserter
        viewModel.launch(LoadNewsRequest(true, viewModel, newsItem, null))
    }

    companion object {
        init {
            StringDecoderUtil.decode(byteArrayOf(), 146)
            StringDecoderUtil.decode(byteArrayOf(), 50)
        }

        fun newInstance(newsId: String, newsItem: AppCredentials?): NewsSingleFragment {
            val args = Bundle()
            args.putString(ByteDecoder.decode(byteArrayOf(), 123), newsId)
            // The item is optional; when it is null the key is left out, so initData's read gives
            // null.
            if (newsItem != null) {
                args.putParcelable(ByteDecoder.decode(byteArrayOf(), 189), newsItem)
            }
            val fragment = NewsSingleFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
