/*
 * Shows news channels as tabs over a swipeable pager. initData reads the start tab and channel id
 * from the arguments, tells the presenter for that id it was created, and calls loadChannels.
 * loadChannels shows the loading view and launches a repository fetch whose result is posted to
 * viewModel.channels. The observer hides loading and either fills the pager or shows the error
 * view, and clicking that view retries the fetch. The presenter also gets onResume and onDestroy
 * calls, and the fragment keeps no channel list of its own beyond the adapter.
 */
package app.news.multi

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import app.api.base.ui.BaseVmBindingFragment
import app.core.util.text.codec.StringDecoder
import app.request.handler.Session
import app.logging.LogLevel
import app.news.cache.NewsCacheManager
import app.news.feed.NewsSingleFragment
import app.cache.model.Tagged
import news.R
import news.databinding.FragmentNewsMultiBinding
import share.model.AppCredentials

class NewsMultiFragment : BaseVmBindingFragment<FragmentNewsMultiBinding, NewsMultiViewModel>() {

    val pagerAdapter: NewsMultiPagerAdapter by lazy {
        NewsMultiPagerAdapter(childFragmentManager)
    }
    /**
     * Stays -1 until initData runs. After that it is the start tab, or 0 when there are no
     * arguments.
     */
    private var initialTab: Int = -1

    private var channelId: String = ""

    override fun getLayoutId(): Int {
        return R.layout.news_fragment_news_multi
    }

    override fun initData() {
        // The argument keys are decoded at run time. The value is passed to getChannels and
        // decides in onDestroyView whether the cache listener is cleared.
        initialTab = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 47)) ?: 0
        channelId = arguments?.getString(StringDecoder.decode(byteArrayOf(), 143), "") ?: ""
        viewModel.getPresenter(channelId)?.onCreate()
        loadChannels()
    }

    override fun initObserver() {
        viewModel.channels.observe(viewLifecycleOwner, Observer { networkResult ->
            when (networkResult.isNone) {
                true -> {
                    binding.errorView.root.visibility = View.GONE
                    binding.loadingView.visibility = View.GONE
                    // A success with a null value only hides both views and leaves the pager as it
                    // was.
                    if (null != networkResult.value) {
                        pagerAdapter.channels = networkResult.value
                        pagerAdapter.notifyDataSetChanged()
                        // The adapter is set after channels so getCount sees the new list. Every
                        // result returns the pager to page 0, not to initialTab.
                        binding.viewPager.adapter = pagerAdapter
                        binding.viewPager.currentItem = 0
                    }
                }
                else -> {
                    binding.errorView.root.visibility = View.VISIBLE
                    binding.loadingView.visibility = View.GONE
                }
            }
        })
    }

    override fun initView() {
        // Maps each selected tab's position to the pager page.
        binding.tabLayout.addOnTabSelectedListener(PagerTabSelectedListener(binding.viewPager))

        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // Tapping the error view reruns the same fetch with the same initialTab.
        binding.errorView.root.setOnClickListener { loadChannels() }
    }

    override fun createViewModel(): NewsMultiViewModel {
        return ViewModelProvider(this, NewsMultiViewModelFactory()).get(NewsMultiViewModel::class.java)
    }

    class PagerTabSelectedListener(val viewPager: ViewPager) : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {}

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (null == tab) return

            val position = tab!!.position
            viewPager.currentItem = position
        }
    }

    /**
     * getCount returns 0 while channels is null, so the pager asks for no pages before the first
     * successful result.
     */
    inner class NewsMultiPagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        @JvmField
        var channels: List<AppCredentials>? = null

        override fun getCount(): Int {
            return channels?.size ?: 0
        }

        override fun getItem(position: Int): Fragment {
            // Each page gets the channel's appId and its full credentials object.
            return NewsSingleFragment.newInstance(channels!![position].appId, channels!![position])
        }

        override fun getPageTitle(position: Int): CharSequence? = channels?.get(position)?.appId
    }

    fun loadChannels() {
        LogLevel.DEBUG.log(
            StringDecoder.decode(byteArrayOf(), 172),
            StringDecoder.decode(byteArrayOf(), 157) + this
        )
        binding.loadingView.visibility = View.VISIBLE
        binding.errorView.root.visibility = View.GONE
        val model = viewModel
        // The view model and tab are copied to locals before launch, so the coroutine uses the
        // values from the time of the call.
        val tab = initialTab
        model.launch {
            // postValue can be called from any thread. The observer then runs on the main thread.
            model.channels.postValue(model.repository.getChannels(tab))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.getPresenter(channelId)?.onDestroy()
        Session.instance
        // Only the instance opened with tab 0 removes the cache manager's listener.
        if (initialTab == 0) NewsCacheManager.getInstance().setListener(null)
    }

    override fun onResume() {
        super.onResume()
        viewModel.getPresenter(channelId)?.onResume()
    }

    companion object

}
