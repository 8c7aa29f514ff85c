/*
 * Runs a news screen that shows hour, minute and date text, the latest search history entry and an
 * ad slot, and opens search or a text-scale dialog on tap. All three view models come from the
 * activity's ViewModelProvider, so their state is shared with other fragments of that activity.
 * initObserver binds the LiveData and chooses between showing an ad fragment or a message.
 * initView wires the buttons and, in image mode, loads images into ivScale.
 */
package app.news.scale.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.lib.core.ui.web.context.RouterContext as Navigator
import app.common.core.lib.mvvm.livedata.DataState as LoadState
import com.common.base.core.lib.cache.FragmentCache as DebuggingCookieJar
import app.cache.model.Tagged as AdResult
import app.sdk.ads.AdManager
import app.base.mvvm.BaseBindingFragment
import androidx.lifecycle.lifecycleScope as scope
import app.core.feature.poster.R
import app.core.feature.poster.databinding.DazibaoFragmentNewsScaleBinding
import app.search.keys.ui.TextScaleDialog
import app.core.feature.poster.ui.search.SearchFragment
import app.quavilor.ui.search.SearchQuery as SearchRecord
import app.quavilor.ui.search.loadHotwords as loadSearchData
import app.quavilor.ui.search.SearchViewModel
import app.core.feature.poster.widget.TimelineAdView
import app.lifecycle.view.onThrottledClick as singleClick
import app.cleaner.LogHelper
import app.cleaner.ResultNotifier
import app.crypto.strings.codec.core.StringDecoder
import app.startup2.EventBroadcaster
import app.clock.TimeTicker
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.launch
import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO

@Route(path = "/quavilor/fragment/news")
class NewsScaleFragment : BaseBindingFragment<DazibaoFragmentNewsScaleBinding, NewsScaleViewModel>() {
    /**
     * Scoped to the activity, so every fragment there that asks for TimeTicker gets this same
     * instance and its LiveData.
     */
    val newsViewModel: TimeTicker by lazy {
        ViewModelProvider(requireActivity())[TimeTicker::class.java]
    }

    private val scaleViewModel: SearchViewModel by lazy {
        ViewModelProvider(requireActivity())[SearchViewModel::class.java]
    }

    override val layoutId: Int
        get() = R.layout.quavilor_fragment_news_scale

    /**
     * This view model is scoped to the activity rather than the fragment, so its state outlives
     * this fragment's view.
     */
    override fun getViewModel(): NewsScaleViewModel {
        return ViewModelProvider(requireActivity())[NewsScaleViewModel::class.java]
    }

    override fun initData() {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The load runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
        // destroyed.
        scope.launch {
            scaleViewModel.loadSearchData()
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so no stale
        // binding is written. Each value is cast to CharSequence, and a value of another type
        // throws.
        newsViewModel.hourText.observe(viewLifecycleOwner, {
            mBinding.tvPrimary.text = it as CharSequence
        })
        newsViewModel.minuteText.observe(viewLifecycleOwner, {
            mBinding.tvSecondary.text = it as CharSequence
        })
        newsViewModel.dateText.observe(viewLifecycleOwner, {
            mBinding.tvTertiary.text = it as CharSequence
        })

        // Only Success changes the view; Loading and Error keep the last history text. A Success
        // must carry a non-null SearchRecord, or the !! and the cast throw.
        scaleViewModel.history.observe(viewLifecycleOwner, {
            when (it) {
                is LoadState.Success -> {
                    val record = it.data!! as SearchRecord
                    mBinding.tvHistory.text = record.text
                }
                is LoadState.Loading -> Unit
                is LoadState.Error -> Unit
            }
        })

        LogHelper.logInfo(
            o0oo00oO.oO0oooOo(byteArrayOf(), 243),
            o0oo00oO.oO0oooOo(byteArrayOf(), 89) + o0oo00oO.oO0oooOo(byteArrayOf(), 63)
        )
        showProgress()

        // Shows the ad fragment when one is available, otherwise the result message
        o0oo00oO.oO0oooOo(byteArrayOf(), 167)
        val adFragment = AdManager.getInstance().getAdFragment(0, StringDecoder.decode(byteArrayOf(), 27))
        // A found fragment gives code 0 with the fragment as its value. No fragment gives code 1
        // with only a label, which the else branch below shows as text.
        val adResult: AdResult<Fragment> = if (adFragment != null) {
            AdResult(0, o0oo00oO.oO0oooOo(byteArrayOf(), 28), adFragment)
        } else {
            AdResult(1, StringDecoder.decode(byteArrayOf(), 136))
        }
        LogHelper.logInfo(
            StringDecoder.decode(byteArrayOf(), 92),
            StringDecoder.decode(byteArrayOf(), 190) + adResult
        )
        val fragment = adResult.value
        // Both branches hide the spinner shown just above. With a fragment, it is added into
        // adContainer through the child fragment manager. Otherwise the ad layout is hidden and
        // the label is shown, or an empty string when the label is null.
        if (fragment != null) {
            mBinding.progressView.visibility = View.GONE
            ResultNotifier.showResult(childFragmentManager, fragment, mBinding.adContainer.id, "")
        } else {
            mBinding.progressView.visibility = View.GONE
            mBinding.adLayout.visibility = View.GONE
            mBinding.tvAdMessage.text = adResult.label ?: ""
        }

        // The timeline ad view follows this view's lifecycle, and the value must be a
        // TimelineAdView or the cast throws.
        if (mModel.isImageMode()) {
            viewLifecycleOwner.lifecycle.addObserver(mModel.timelineAdView.value as TimelineAdView)
        }
    }

    override fun initView() {
        mBinding.ivScale.singleClick {
            EventBroadcaster.instance.trackEvent(o0oo00oO.oO0oooOo(byteArrayOf(), 41))
            val textScaleDialog = TextScaleDialog()
            textScaleDialog.show(childFragmentManager, o0oo00oO.oO0oooOo(byteArrayOf(), 145))
        }
        // The SearchFragment is not handed to the router. It is stored in the shared cache under a
        // key, and the route is then navigated from the activity's context.
        mBinding.btnOpenSearch.setOnClickListener {
            val navigator = Navigator(requireActivity())
            val path = StringDecoder.decode(byteArrayOf(), 235)
            val bundle = Bundle()
            val searchFragment = SearchFragment()
            searchFragment.arguments = bundle
            DebuggingCookieJar.instance.put(StringDecoder.decode(byteArrayOf(), 6), searchFragment)
            val postcard = navigator.router.build(path)
            postcard.navigation(navigator.baseContext)
        }
        // Works like the plain search button, but first caches the history text currently shown,
        // so it can be read by key after navigation.
        mBinding.btnOpenSearchWithText.setOnClickListener {
            DebuggingCookieJar.instance.put(StringDecoder.decode(byteArrayOf(), 180), mBinding.tvHistory.text)
            val navigator = Navigator(requireActivity())
            val path = StringDecoder.decode(byteArrayOf(), 234)
            val bundle = Bundle()
            val searchFragment = SearchFragment()
            searchFragment.arguments = bundle
            DebuggingCookieJar.instance.put(StringDecoder.decode(byteArrayOf(), 7), searchFragment)
            val postcard = navigator.router.build(path)
            postcard.navigation(navigator.baseContext)
        }

        // Outside image mode ivScale is gone, so the click handler set above cannot fire.
        if (mModel.isImageMode()) {
            mBinding.ivScale.visibility = View.VISIBLE
            mModel.loadPreviewImage(requireActivity(), mBinding.ivScale)
            mModel.loadBackgroundImage(requireActivity(), mBinding.ivScale)
        } else {
            mBinding.ivScale.visibility = View.GONE
        }
    }

    /**
     * Called before the ad result is known.
     */
    fun showProgress() {
        mBinding.progressView.visibility = View.VISIBLE
    }

    companion object {
        // Decoded once when the class is loaded
        init {
            StringDecoder.decode(byteArrayOf(), 109)
        }
    }
}
