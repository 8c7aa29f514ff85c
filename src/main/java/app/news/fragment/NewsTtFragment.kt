/*
 * Hosts a news list screen whose third-party feed SDK must be initialized before content can show.
 * The fragment observes the SDK's shared init state with a NewsTabObserver and, in initData, reads
 * its news type from the arguments and shows the progress bar. If the SDK is not yet initialized,
 * it asks the view model's repository for a token using the configured sdkKey, stores that token
 * on the view model, and then initializes the SDK with it.
 */
package app.news.fragment

import android.view.View
import app.api.base.ui.BaseVmBindingFragment
import app.cache.AppContextHolder
import app.logging.LogHelper
import app.news.R
import app.news.databinding.NewsFragmentTtBinding
import ads.cpu.feed.SdkInitializer
import app.request.handler.LogLevel
import app.request.handler.Session
import androidx.lifecycle.ViewModelProvider
import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO
import stringcodec.runtime.bytes.ByteValueDecoder

/**
 * TT新闻布局
 */
class NewsTtFragment : BaseVmBindingFragment<NewsFragmentTtBinding, NewsTTViewModel>() {
    /**
     * Starts at 0 and is replaced by the argument value in initData; without arguments it keeps
     * its current value, because that value is also the getInt default.
     */
    @JvmField var newsType = 0

    override fun getLayoutId() = R.layout.news_fragment_tt

    override fun initObserver() {
        SdkInitializer.initState.observe(viewLifecycleOwner, NewsTabObserver(this))
    }

    override fun initView() {
    }

    override fun initData() {
        arguments?.getInt(ByteValueDecoder.decode(byteArrayOf(), 39), newsType)?.let {
            newsType = it
        }
        arguments?.getString(ByteValueDecoder.decode(byteArrayOf(), 214), "")
        binding.progressBar.visibility = View.VISIBLE

        val newsViewModel = viewModel
        // SDK 未初始化时，先取配置中的 key 请求 token，再初始化 SDK
        if (!(SdkInitializer.initState.get() ?: false)) {
            newsViewModel.launch {
                val sdkKey = Session.getInstance().getConfig()?.sdkKey
                var token: String? = null
                // With no configured key the token stays null, yet initSdk below is still called
                // with that null token.
                if (sdkKey.isNullOrEmpty()) {
                    LogHelper.log(
                        LogLevel.DefaultName,
                        o0oo00oO.oO0oooOo(byteArrayOf(), 72),
                        o0oo00oO.oO0oooOo(byteArrayOf(), 209)
                    )
                } else {
                    // The token is saved on the view model before initSdk so that later code can
                    // read the same token.
                    token = newsViewModel.repository.getTTConfig(sdkKey)
                    newsViewModel.sdkToken = token
                }
                SdkInitializer.initSdk(AppContextHolder.context, token)
            }
        }
    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so it survives configuration
     * changes only as long as the fragment does.
     */
    override fun createViewModel() = ViewModelProvider(this).get(NewsTTViewModel::class.java)

    companion object {
        init {
            ByteValueDecoder.decode(byteArrayOf(), 241)
            o0oo00oO.oO0oooOo(byteArrayOf(), 17)
            o0oo00oO.oO0oooOo(byteArrayOf(), 133)
        }
    }
}
