/*
 * Shows a scrolling list of hot news for one channel. Once the view exists, it reads the channel
 * from the arguments and wires the adapter and the refresh, load-more and retry listeners. It then
 * observes the view model's first-page and next-page results and asks for the first page. A
 * private factory builds the view model with a news service. refresh() is the one entry point that
 * hides the empty view and starts the spinner before loading.
 */
package app.news.ui.hot

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.base.ui.BaseVmBindingFragment
import ads.cpu.feed.AdEntry
import app.codec.raw.ByteDecoder
import app.news.feature.content.databinding.ListBinding
import com.example.apiimpl.news.data.NewsServiceHolder
import lib.news.feed.list.adapter.NewsListAdapter
import news.R

/**
 * 热点新闻列表页（news_fragment_hot_news），由 FragmentHostActivity 打开：
 * 下拉刷新、加载更多、空页重试。
 */
class ListFragment : BaseVmBindingFragment<ListBinding, HotNewsViewModel>() {

    companion object

    /**
     * Created on first access and then kept, so the instance passed to AdEntry is the same one set
     * on the RecyclerView.
     */
    val listAdapter: NewsListAdapter by lazy { NewsListAdapter() }

    override fun getLayoutId(): Int = R.layout.news_fragment_hot_news

    override fun initData() {}
    override fun initView() {}
    override fun initObserver() {}

    override fun createViewModel(): HotNewsViewModel =
        ViewModelProvider(this, HotNewsViewModelFactory).get(HotNewsViewModel::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 列表类型，FragmentHostActivity 以同一个键传入
        viewModel.channel = arguments?.getString(ByteDecoder.decode(byteArrayOf(), 222)) ?: ""

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Runs after the channel is assigned, because the channel is passed on here; a missing
        // argument gives an empty channel.
        AdEntry.registerAdapter(requireActivity(), listAdapter, viewModel.channel)
        binding.recyclerView.adapter = listAdapter
        binding.refreshLayout.setOnRefreshListener(RefreshListener(this))
        binding.refreshLayout.setOnLoadListener(LoadFinishedCallback(this))
        binding.emptyLayout.emptyView.setOnClickListener(RetryClickListener(this))

        viewModel.newsLive.observe(viewLifecycleOwner, PageResultObserver(this))
        viewModel.moreNewsLive.observe(viewLifecycleOwner, PageLoadObserver(this))

        refresh()
    }

    /** 重新加载第一页 */
    fun refresh() {
        binding.emptyLayout.emptyView.visibility = View.GONE
        // Turns the spinner on only when it is off, so a pull-to-refresh that already shows it is
        // left alone.
        if (!binding.refreshLayout.isRefreshing) binding.refreshLayout.isRefreshing = true
        viewModel.loadHotNews(true)
    }

    /** HotNewsViewModel 需要新闻服务 */
    private object HotNewsViewModelFactory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            HotNewsViewModel(NewsServiceHolder()) as T
    }
}
