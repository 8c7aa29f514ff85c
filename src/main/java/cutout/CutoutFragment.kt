/*
 * Hosts a fragment that is looked up at runtime through an ARouter path. initObserver navigates to
 * that path and wraps the result in a Tagged: code 0 with the fragment, or code 1 with a message
 * built from the path. It passes that Tagged to a local Consumer. The consumer either embeds the
 * fragment in the container through ResultNotifier or shows the status layout with the message.
 */
package cutout

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.base.mvvm.BaseBindingFragment
import app.cache.model.Consumer
import app.cache.model.Tagged
import app.cleaner.ResultNotifier
import com.app.dazibao.main.R
import com.app.dazibao.main.databinding.CutoutBinding

@Route(path = "/quavilor/fragment/cutout")
class CutoutFragment : BaseBindingFragment<CutoutBinding, CutoutViewModel>() {
    companion object {
        val defaultValue = 0
    }

    override val layoutId: Int
        get() = R.layout.quavilor_fragment_cutout

    /**
     * Scoped to the activity, so every fragment of the same activity that asks this way gets one
     * shared instance.
     */
    override fun getViewModel(): CutoutViewModel {
        return ViewModelProvider(requireActivity()).get(CutoutViewModel::class.java)
    }

    override fun initObserver() {
        super.initObserver()
        // Shows the status layout before navigation; accept runs synchronously below and hides it
        // again as soon as a fragment is found.
        showProgress()
        val context = requireContext()
        val path = o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 193)
        val consumer = object : Consumer<Tagged<Fragment>> {
            override fun accept(tagged: Tagged<Fragment>) {
                val data = tagged.value
                if (data != null) {
                    mBinding.statusLayout.visibility = View.GONE
                    ResultNotifier.showResult(
                        childFragmentManager,
                        data,
                        mBinding.container.id,
                        ""
                    )
                    return
                }
                // No fragment: the status layout stays visible but the spinner is hidden, so only
                // the label shows, or empty text when the label is null.
                showProgress()
                mBinding.loadingView.visibility = View.GONE
                mBinding.statusText.text = tagged.label ?: ""
            }
        }
        // Resolves the routed fragment and reports it, or an error message when the route gives none
        consumer.accept(
            ARouter.getInstance().build(path).navigation(context).let {
                // navigation returns an untyped result; anything that is not a Fragment, null
                // included, takes the error branch.
                val data = it as? Fragment
                if (data != null) {
                    Tagged<Fragment>(0, o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 28), data)
                } else {
                    val builder = StringBuilder()
                    oOO0O0o0.o00Ooo00.OOOO000.o0oo00oO.o0oo00oO.oOO0O0OO(byteArrayOf(), 90, builder, path)
                    Tagged<Fragment>(1, oOO0O0o0.o00Ooo00.OOOO000.o0oo00oO.o0oo00oO.ooOO0O0o(byteArrayOf(), 28, builder))
                }
            }
        )
    }

    override fun initView() {
        mBinding.titleText.text = o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 182)
    }

    fun showProgress() {
        mBinding.statusLayout.visibility = View.VISIBLE
    }

    override fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
