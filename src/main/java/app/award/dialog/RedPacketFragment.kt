/*
 * Shows the red packet dialog. On activity creation it reports a stop, reads the count argument,
 * and starts a four-tick, one-second timer that drives CountdownRevealAction on the main thread.
 * It then wires the exchange and close buttons and renders the count text with one character
 * enlarged. The timer lives in a CompositeDisposable owned by this fragment and released in
 * onDestroyView.
 */
package app.award.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.common.strings.codec.bytes.ByteDecoder
import app.common.util.text.ByteTextDecoder3
import app.libcommon.databinding.RootBinding
import app.startup2.AppStarter
import app.store.Reporter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO

class RedPacketFragment : BindingDialogFragment<RootBinding>() {
    /**
     * Null whenever no view exists, so each new view gets a fresh container.
     */
    private var disposable: CompositeDisposable? = null
    /**
     * Count shown in the amount text; replaced from arguments, falling back to 5 when the key or
     * the arguments are missing.
     */
    private var count = 5

    companion object {
        init {
            // Decoded when the class loads; the results are not used.
            ByteDecoder.decode(byteArrayOf(), 120)
            ByteDecoder.decode(byteArrayOf(), 135)
        }

        /**
         * Passes count through the arguments bundle, which the framework keeps across fragment
         * recreation.
         */
        fun newInstance(count: Int): RedPacketFragment {
            val bundle = Bundle()
            bundle.putInt(o0oo00oO.oO0oooOo(byteArrayOf(), 151), count)
            return RedPacketFragment().also {
                it.arguments = bundle
            }
        }
    }

    override fun createViewModel(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        return RootBinding.inflate(inflater, parent, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Reporter.shared.reportStop()
        count = arguments?.getInt(o0oo00oO.oO0oooOo(byteArrayOf(), 248), 5) ?: 5
        if (disposable == null) {
            disposable = CompositeDisposable()
        }
        // interval(0, 1 s).take(4) emits 0, 1, 2, 3 at 0 s to 3 s and then completes; the 4 handed
        // to CountdownRevealAction matches that tick count.
        disposable?.let { _this ->
            val observable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            _this.add(
                observable.subscribeBy(
                    onNext = CountdownRevealAction(this, 4)
                )
            )
        }
        (viewModel as RootBinding).exchangeButton.setOnClickListener(ExchangeClickListener(this))
        (viewModel as RootBinding).closeButton.setOnClickListener(CloseClickListener2(this))
        val fullText = "${o0oo00oO.oO0oooOo(byteArrayOf(), 107)}$count"
        // When the SDK is disabled the displayed text is built by appendDecoded from fullText
        // instead of fullText itself.
        val amountText = if (AppStarter.isSdkEnabled()) fullText
        else ByteTextDecoder3.appendDecoded(byteArrayOf(), 32, StringBuilder(), fullText)
        val amountSsb = SpannableString(amountText)
        // If the marker is missing, indexOf returns -1 and the span covers index 0 to 1, the first
        // character; amountIndex + 2 must not exceed the text length.
        val amountIndex = amountText.indexOf(ByteDecoder.decode(byteArrayOf(), 142), 0)
        // Enlarges only the single character after the marker to 54 dp, since the last argument
        // marks the size as density-independent.
        amountSsb.setSpan(
            AbsoluteSizeSpan(54, true),
            amountIndex + 1,
            amountIndex + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        (viewModel as RootBinding).amountText.text = amountSsb
    }

    /**
     * Disposing stops pending ticks so they never touch the binding of a destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        disposable?.dispose()
        disposable = null
    }
}
