/*
 * Transparent-background dialog, reachable by its ARouter path, that shows a red packet award. In
 * onActivityCreated it reads ratio, money and threshold from its arguments, fills the description
 * with either a fixed text (ratio zero) or a formatted speed value that is enlarged and
 * highlighted, and animates the amount with GoldEvent. The open and close buttons both dismiss,
 * reporting result codes -1 and -2. The progress layout receives money and threshold, and its
 * animator is cancelled and cleared in onStop.
 */
package app.redpacket.award.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.ColorInt
import androidx.databinding.DataBindingUtil

import com.alibaba.android.arouter.facade.annotation.Route

import app.base.core.common.ui.app.AppHolder as ScreenUtils
import app.base.core.common.ui.app.baseAppComponent
import app.lib.common.core.R
import app.redpacket.award.anim.GoldEvent
import app.control.curve.FanController
import app.lib.common.core.databinding.RedPacketAwardLayoutBinding
import app.award.dialog.BindingDialogFragment
import app.libcommon.anim.startScaleAnimation

import util.ui.metrics.size.adjustSize

@Route(path = "/libcommon/cornucopia/fm/red_packet_award/dialog")
class RedPacketAwardDialog : BindingDialogFragment<RedPacketAwardLayoutBinding>() {

    /**
     * All three stay 0 unless onActivityCreated finds arguments.
     */
    private var ratio = 0F
    private var money = 0F
    private var threshold = 0

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0

        private const val DURATION: Long = 1000

        /**
         * Runs the four helper calls once, when the companion object is first initialized.
         */
        init {
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 206)
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 118)
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 3)
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 52)
        }
    }

    // Screen height minus the app component's bottom offset
    override fun getContentHeight(): Int {
        return ScreenUtils.screenHeight().minus(
            adjustSize(baseAppComponent.bottomOffset(), 74)
        )
    }

    override fun createBackgroundDrawable(): Drawable? {
        // Transparent, so only the inflated layout is drawn.
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun createViewModel(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RedPacketAwardLayoutBinding {
        return DataBindingUtil.inflate(
            inflater,
            R.layout.libcommon_dialog_red_packet,
            container,
            false
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With no arguments the values stay 0, so the zero-ratio text is shown and the threshold
        // reads as 0.
        arguments?.let {
            ratio = it.getFloat(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 149))
            money = it.getFloat(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 60))
            threshold = it.getInt(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 225))
        }
        // Exact float comparison: only a ratio of exactly 0 gets the fixed text; any other value,
        // however small, is formatted.
        if (ratio == 0F) {
            viewModel.descriptionView.text =
                oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 157)
        } else {
            val speedStr = FanController.ensureInit().formatSpeed(ratio)
            val builder = StringBuilder()
            val fullText = oOO0O0o0.o00Ooo00.OOOO000.o0oo00oO.o0oo00oO.o0OO0ooo(byteArrayOf(), 149, builder, speedStr)
            val detailText = SpannableString(fullText)
            @ColorInt val color = Color.parseColor(
                oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 11)
            )
            // Enlarge and highlight the formatted value inside the text
            if (color != 0) {
                // First occurrence only; if speedStr is absent (-1) the text is shown without
                // spans. Example: speedStr "1.5" at index 4 gives spans over 4 to 7.
                val start = fullText.indexOf(speedStr)
                if (start >= 0) {
                    val end = start + speedStr.length
                    // Size 15 with dip true means 15 density-independent pixels;
                    // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge unstyled.
                    detailText.setSpan(
                        AbsoluteSizeSpan(15, true),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    detailText.setSpan(
                        BackgroundColorSpan(color),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            viewModel.descriptionView.text = detailText
        }
        val holder = HighlightBinder(this)
        // Bound to viewLifecycleOwner so the animation follows the view's lifecycle; amountView is
        // animated over DURATION (1000 ms) with 66.01F and money as arguments.
        GoldEvent(viewLifecycleOwner, holder)
            .start(viewModel.amountView, DURATION, 66.01F, money)
        // Prefix is '满' followed by the number, e.g. threshold 50 gives "满50", before the helper
        // completes the text.
        val thresholdBuilder = StringBuilder().append('满').append(threshold)
        val thresholdText = oOO0O0o0.o00Ooo00.OOOO000.o0oo00oO.o0oo00oO.o00OOO0O(byteArrayOf(), 44, thresholdBuilder)
        viewModel.thresholdView.text = thresholdText
        viewModel.openButton.text =
            oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 173)
        // Both buttons dismiss, but the result codes differ (-1 here, -2 for close) so the outcome
        // can be told apart.
        viewModel.openButton.setOnClickListener(DismissClickListener(this))
        viewModel.closeView.setOnClickListener(DismissAllowingStateLossClickListener(this))
        viewModel.openButton.startScaleAnimation(this)
        viewModel.apply {
            // Same money and threshold as above; the animator this may start is released in
            // onStop.
            progressLayout.setMMoney(money)
            progressLayout.setMMax(threshold)
        }
    }

    override fun onStop() {
        super.onStop()
        val progressLayout = viewModel.progressLayout
        // Stops any running progress animation and drops the reference so it neither keeps running
        // nor holds the layout after the dialog stops.
        progressLayout.animator?.cancel()
        progressLayout.animator = null
    }

}
