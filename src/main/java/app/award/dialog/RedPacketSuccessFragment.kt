/*
 * Shows the red packet success dialog. It tags the gold view with this fragment as its view tree
 * lifecycle owner and reports a stop. It then shows the amount argument as "+amount" with part of
 * it sized 20 dp, wires the cancel and dismiss buttons, and passes the amount to the gold view.
 * Finally it starts a four-tick, one-second timer feeding CountdownConsumer on the main thread,
 * held in a CompositeDisposable that onDestroyView disposes.
 */
package app.award.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.runtime.R
import app.common.strings.codec.bytes.ByteDecoder
import app.libcommon.databinding.RedPacketSuccessBinding
import app.store.Reporter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO

class RedPacketSuccessFragment : BindingDialogFragment<RedPacketSuccessBinding>() {
    private var disposable: CompositeDisposable? = null
    /**
     * Stays 0 unless the arguments carry a value.
     */
    private var amount = 0F

    companion object {
        init {
            // Decoded when the class loads; the results are not used.
            ByteDecoder.decode(byteArrayOf(), 77)
            o0oo00oO.oO0oooOo(byteArrayOf(), 240)
        }

        /**
         * Passes amount through the arguments bundle, which the framework keeps across fragment
         * recreation.
         */
        fun newInstance(amount: Float): RedPacketSuccessFragment {
            val bundle = Bundle()
            bundle.putFloat(ByteDecoder.decode(byteArrayOf(), 225), amount)
            return RedPacketSuccessFragment().also {
                it.arguments = bundle
            }
        }
    }

    override fun createViewModel(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        return RedPacketSuccessBinding.inflate(inflater, parent, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (viewModel as RedPacketSuccessBinding).goldView.setTag(
            R.id.view_tree_lifecycle_owner,
            this@RedPacketSuccessFragment
        )
        Reporter.shared.reportStop()
        // Falls back to 0F when the key or the arguments are missing.
        amount = arguments?.getFloat(ByteDecoder.decode(byteArrayOf(), 62), 0F) ?: 0F
        val symbol = "+"
        // Kotlin formats the float, so 12.5 gives "+12.5" and 2 gives "+2.0".
        val fullText = "$symbol$amount"
        val ssb = SpannableString(fullText)
        // The span runs from the first occurrence of the marker to the end of the text, so
        // everything from there on is drawn at 20 dp.
        val symbolValueStartIndex = fullText.indexOf(ByteDecoder.decode(byteArrayOf(), 3), 0)
        val symbolValueEndIndex = fullText.length
        val spanFlag = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        ssb.setSpan(
            AbsoluteSizeSpan(20, true),
            symbolValueStartIndex,
            symbolValueEndIndex,
            spanFlag
        )
        (viewModel as RedPacketSuccessBinding).amountText.text = ssb
        (viewModel as RedPacketSuccessBinding).cancelButton.setOnClickListener(CancelClickListener(this))
        (viewModel as RedPacketSuccessBinding).dismissButton.setOnClickListener(DismissClickListener2(this))
        (viewModel as RedPacketSuccessBinding).goldView.setGoldNum(amount)
        // Null after onDestroyView, so each new view gets a fresh container.
        if (disposable == null) {
            disposable = CompositeDisposable()
        }
        // Emits ticks 0 to 3, one per second, then completes; the 4 passed to CountdownConsumer
        // matches.
        disposable?.let { _this ->
            val observable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            _this.add(
                observable.subscribeBy(
                    onNext = CountdownConsumer(this, 4)
                )
            )
        }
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
