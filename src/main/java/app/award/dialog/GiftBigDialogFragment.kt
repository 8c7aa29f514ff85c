/*
 * Shows a top-anchored dialog that announces a gold amount passed in its arguments. During view
 * setup it logs an event, shows the amount with an enlarged span, wires both dismiss clicks, hosts
 * a panel in the container view and starts a four-tick, one-second countdown on the main thread.
 * The countdown subscription lives in a CompositeDisposable that is disposed and dropped when the
 * view is destroyed, so each new view starts its own.
 */
package app.award.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.award.base.libcommon.R
import app.gold.lottery.animation.LottieOverlay
import app.award.base.libcommon.databinding.GiftBigBinding
import app.reward.dialog.action.PanelHost
import app.startup2.EventBroadcaster
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class GiftBigDialogFragment : BindingDialogFragment<GiftBigBinding>() {
    /**
     * Read from the arguments in onActivityCreated, and 0 when the arguments or the key are
     * absent.
     */
    private var goldAmount: Float = 0f
    private var countdownDisposable: CompositeDisposable? = null
    private val lazyViewModel by lazy(GiftStateInitializer)

    companion object {
        init {
            oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 208)
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 130)
        }

        fun newInstance(gold: Float): GiftBigDialogFragment {
            val args = Bundle().apply {
                putFloat(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 90), gold)
            }
            return GiftBigDialogFragment().apply { arguments = args }
        }

    }

    override fun createViewModel(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): GiftBigBinding {
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_fragment_gift_big_dialog, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventBroadcaster.instance.trackEvent(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 82))

        // Registers this fragment as goldView's view-tree lifecycle owner, so code that looks up
        // the owner from that view finds this fragment.
        getViewModel().goldView.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this)

        goldAmount = arguments?.getFloat(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 26), 0f) ?: 0f

        // For a gold amount of 1.5 the text is "+1.5". Everything from the located marker to the
        // end of the text is then drawn at 20 dp.
        val text = "+${goldAmount}"
        val span = SpannableString(text)
        val startIndex = span.indexOf(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 185))

        span.setSpan(
            AbsoluteSizeSpan(20, true),
            startIndex,
            span.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        getViewModel().amountView.text = span

        getViewModel().dismissView.setOnClickListener {
            dismiss()
        }
        getViewModel().closeView.setOnClickListener {
            dismiss()
        }
        // Sets the close view's pivot to its right edge and vertical centre after every layout.
        // Any scaling or rotation is then anchored there, even when the view's size changes.
        getViewModel().closeView.addOnLayoutChangeListener { v, _, _, _, _, oldLeft, oldTop, oldRight, oldBottom ->
            val h = v.height
            val right = v.width
            v.pivotX = right.toFloat()
            v.pivotY = (h / 2f)
        }

        PanelHost.show(
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 143),
            getViewModel().containerView,
            this,
            callback = Item(this)
        )

        getViewModel().goldView.setGoldNum(goldAmount)
        // The container is only created when absent. onDestroyView nulls it because a disposed
        // CompositeDisposable would dispose anything added to it later at once.
        if (countdownDisposable == null) {
            countdownDisposable = CompositeDisposable()
        }
        // interval emits 0, 1, 2 and 3 at zero to three seconds, and take(4) then completes the
        // stream. Each value goes to CountdownAction with the count 4.
        countdownDisposable?.add(
            Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = CountdownAction(this, 4L))
        )
    }

    /**
     * lazy runs this factory once per fragment, on the first access of the property.
     */
    private object GiftStateInitializer : () -> LottieOverlay {
        override fun invoke(): LottieOverlay {
            return LottieOverlay()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countdownDisposable?.dispose()
        countdownDisposable = null
    }

    override fun onStart() {
        super.onStart()
        // Moves the dialog to the top of the screen, because by onStart the dialog and its window
        // have been created.
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }

}
