/*
 * Holds a news page that can contain an ad. initData reads an integer and a string from the
 * fragment arguments into type and title, initView shows the loading view, and initObserver feeds
 * Session's waiters into a ContentStateObserver built on this fragment. The child fragment kept in
 * adFragment is removed from the child fragment manager when the view is destroyed.
 */
package app.news.feed.ad

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.request.handler.Session
import app.ads.LogTag
import app.logging.LogHelper
import app.api.base.ui.BaseVmBindingFragment
import android.mzctswc.yxectsapple.R
import app.modules.news.feed.databinding.AdEntry
import app.support.text.codec.bytes.ByteValueDecoder
import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO

/**
 * 支持包含广告的新闻
 */
class NewsContainerFragment : BaseVmBindingFragment<AdEntry, NewsViewModel>() {

    /**
     * Stays 0 when the fragment has no arguments or the key is absent.
     */
    @JvmField var type = 0
    @JvmField var title = ""
    @JvmField var adFragment: Fragment? = null

    override fun getLayoutId() = R.layout.news_fragment_container

    override fun createViewModel(): NewsViewModel {
        return ViewModelProvider(requireActivity()).get(NewsViewModel::class.java)
    }

    override fun initData() {
        // The elvis fallback covers a null arguments bundle, since the safe call yields null
        // before the getInt default can apply.
        type = arguments?.getInt(ByteValueDecoder.decode(byteArrayOf(), 9), 0) ?: 0
        title = arguments?.getString(ByteValueDecoder.decode(byteArrayOf(), 55), "") ?: ""
    }

    override fun initView() {
        binding.loadingView.visibility = View.VISIBLE
    }

    override fun initObserver() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed rather than when
        // the fragment is.
        Session.getInstance().waiters
            .observe(viewLifecycleOwner, ContentStateObserver(this))
    }

    fun removeAdFragment() {
        adFragment?.let {
            val fragmentManager = childFragmentManager
            LogHelper.log(
                LogTag.AdLogTagMain,
                o0oo00oO.oO0oooOo(byteArrayOf(), 6),
                ByteValueDecoder.decode(byteArrayOf(), 179) + it
            )
            val transaction = fragmentManager.beginTransaction()
            // Only applied while the ad fragment is still added
            if (it.isAdded) {
                transaction.remove(it)
                // Avoids the IllegalStateException a plain commit throws after the host's state
                // has been saved, for example during teardown.
                transaction.commitAllowingStateLoss()
            }
        }
        // Cleared even when the fragment was not added, so a repeated call logs nothing and does
        // nothing.
        adFragment = null
    }

    override fun onDestroyView() {
        super.onDestroyView()

        removeAdFragment()
    }

    companion object {
        init {
            // Results are discarded; only the decoder calls are made here.
            ByteValueDecoder.decode(byteArrayOf(), 82)
            o0oo00oO.oO0oooOo(byteArrayOf(), 28)
            ByteValueDecoder.decode(byteArrayOf(), 92)
        }
    }
}
