/*
 * Builds a battery-charging screen on top of a data-binding layout. After the layout is inflated,
 * onViewCreated sets the hint text. onActivityCreated then binds and refreshes an activity-wide
 * TimeTicker view model, attaches a settings popup to the settings icon, and ties a hint ticker to
 * the view lifecycle. It also embeds a child content fragment, observes shared events and runs an
 * Rx pipeline that ends in ResultConsumer. Every cast of binding assumes the type returned by
 * onCreateView.
 */
package app.ui.button

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.clock.TimeTicker
import com.app.scenes.R
import com.app.scenes.databinding.LscLayoutBatChaKlContainerBinding
import com.app.scenes.impl.ui.lock.stats.LockStats
import com.app.scenes.impl.ui.lock.v.popup.PopUpDetail
import com.common.core.ui.fragment.base.BaseFragment
import com.common.data.events.shared.EventHolder
import com.common.data.events.shared.ItemMapper
import com.common.data.events.shared.ResultConsumer
import com.common.data.events.shared.ResultMapper
import com.common.data.events.shared.SourceMapper
import com.module.feature.api.fragment.provider.ContentFragmentProvider
import app.lifecycle.observer.LifecycleCallbacks
import com.toolkit.android.ktx.lifecycle.observer.addCallbacks
import com.widget.anim.TickerAnimator
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch
import o000O0oO.o0oo00oO.o0oo00oO.o0oo0O0O.oOO0O0o0.OOOO000.oO0OO00_2
import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO

class BatteryChargeScreenFragment : BaseFragment() {

    companion object

    /**
     * Scoped to the activity, so fragments in the same activity share one instance; it is created
     * on first access, which needs the fragment attached.
     */
    private val viewModel: TimeTicker by lazy {
        ViewModelProvider(requireActivity()).get(TimeTicker::class.java)
    }


    /**
     * attachToParent is false because the fragment machinery attaches the root view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return LscLayoutBatChaKlContainerBinding.inflate(
            inflater,
            container,
            false
        )
    }


    override fun initLayout() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val ivSettings = (binding as LscLayoutBatChaKlContainerBinding).ivSettings
        // The settings popup is built once the view has been laid out
        ivSettings.post {
            ivSettings?.let { view ->
                if (context != null) {
                    // The popup is shown as soon as it is built, and the same instance is later
                    // handed to the icon's click listener.
                    val popupWindow = PopUpDetail().apply {
                        cancelTime = false
                        context = requireContext()
                        parent = null
                        layoutId = R.layout.lsc__popupwindow_settings
                        cancelable = true
                        mOnDismissCallback = DismissCallback(this@BatteryChargeScreenFragment)
                        mPopUpBean = PopUpBean(view)
                        show()
                    }
                    view.setOnClickListener(PopupClickListener(popupWindow, view))
                }
            }
        }
        (binding as LscLayoutBatChaKlContainerBinding).setViewModel(viewModel)
        // refresh runs inside a coroutine launched on the fragment's scope rather than directly on
        // this call.
        scope.launch {
            viewModel.refresh()
        }

        val reporter = LockStats.reporter()
        // Decode the XOR-chained report text
        val bytes = byteArrayOf()
        var i = 26
        while (i >= 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            i--
        }
        bytes[0] = (bytes[0].toInt() xor 49).toByte()
        reporter.report(String(bytes, Charsets.UTF_8))

        //计时相关
        val ticker = TickerAnimator().apply { interval = 2800L }


        // Registered on the view lifecycle, so start runs on every onStart of the view, and cancel
        // runs when the view, not the fragment, is destroyed.
        viewLifecycleOwner.lifecycle.addCallbacks(object : LifecycleCallbacks {
            override fun onCreate(owner: LifecycleOwner) {}
            override fun onStart(owner: LifecycleOwner) {
                ticker.start((binding as LscLayoutBatChaKlContainerBinding).tvHint)
            }
            override fun onResume(owner: LifecycleOwner) {}
            override fun onPause(owner: LifecycleOwner) {}
            override fun onStop(owner: LifecycleOwner) {}
            override fun onDestroy(owner: LifecycleOwner) {
                // The safe call skips cancelling when no animator exists.
                ticker.animator?.cancel()
            }
        })
        val fragment = ContentFragmentProvider.getInstance()
            .getFragment(0, o0oo00oO.oO0oooOo(byteArrayOf(), 216))
        // The child is added to R.id.container only when the provider returns one; otherwise the
        // container stays empty.
        if (fragment != null) {
            childFragmentManager.beginTransaction()
                .add(R.id.container, fragment, o0oo00oO.oO0oooOo(byteArrayOf(), 30))
                .oOO0O0o0()
        }
        // Bound to viewLifecycleOwner, so events stop arriving once the view is destroyed.
        EventHolder.liveData.observe(viewLifecycleOwner, EventObserver(this))

        val flowable = Flowable.just(1).flatMap(SourceMapper).subscribeOn(Schedulers.io())
        // ItemMapper runs with unbounded concurrency, and with delayErrors false the first error
        // ends the stream. Results are mapped by ResultMapper and delivered to ResultConsumer on
        // the main thread.
        oO0OO00_2(flowable)
            .flatMap(ItemMapper, false, Int.MAX_VALUE)
            .map(ResultMapper)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultConsumer)


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // onViewCreated runs before onActivityCreated, so this text is set before the ticker
        // starts in onStart.
        super.onViewCreated(view, savedInstanceState)
        (binding as LscLayoutBatChaKlContainerBinding).tvHint.text = o0oo00oO.oO0oooOo(byteArrayOf(), 233)
    }




}
