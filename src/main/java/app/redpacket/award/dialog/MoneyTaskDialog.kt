/*
 * Shows a full-height dialog with an earned amount, the amount still needed to reach a maximum, a
 * progress bar and an animated withdraw button. onActivityCreated reads money and max from the
 * arguments, formats them into colored spans on the binding's text views, and passes them to the
 * progress view. Withdraw and close clicks go to listener objects that receive this fragment. When
 * the fragment stops, onStop cancels the progress view's animator and clears it.
 */
package app.redpacket.award.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.platform.shell.base.entry.app.ComponentHolder as AppGlobals
import app.framework.ui.base.core.util.DisplayUtils as ScreenUtils
import app.startup2.EventBroadcaster
import app.startup2.AppStarter
import app.award.lib.common.util.startBreathAnimation as startBreathingAnimation
import app.redpacket.libcommon.award.databinding.DialogMoneyTaskBinding
import app.award.dialog.BindingDialogFragment
import app.support.span.helper.SpanHelper
import app.support.text.codec.ByteDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.Locale
import runtime.text.codec.strings.StringDecoderUtil
import common.ui.util.DensityUtil as DensityUtils

@Route(path = "/libcommon/cornucopia/fm/video/dialog")
class MoneyTaskDialog : BindingDialogFragment<DialogMoneyTaskBinding>() {

    /**
     * Earned amount from the arguments. It stays 0f when no arguments are given, and it is
     * subtracted from max to get the remaining amount.
     */
    @JvmField
    var money = 0f

    @JvmField
    var max = 0f

    /**
     * A ColorDrawable of color 0 is fully transparent, so only the bound layout is visible behind
     * the content.
     */
    override fun createBackgroundDrawable(): Drawable {
        return ColorDrawable(0)
    }

    override fun createViewModel(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DialogMoneyTaskBinding.inflate(inflater, container, false)
    }

    /**
     * The screen height minus 74dp in pixels. For example, a 2000px screen at density 3 gives 2000
     * - 222 = 1778.
     */
    override fun getDialogHeight(): Int {
        return ScreenUtils.getScreenHeight() - DensityUtils.dp2px(AppGlobals.baseAppComponent.context(), 74)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val data = arguments
        // Without arguments, both fields keep 0f. The remaining amount then formats as zero and
        // the progress maximum as 0.
        if (data != null) {
            with(data) {
                money = getFloat(ByteDecoder.decode(byteArrayOf(), 247))
                max = getFloat(ByteDecoder.decode(byteArrayOf(), 138))
            }
        }
        EventBroadcaster.trackEvent(ByteDecoder.decode(byteArrayOf(), 204))

        String.format(
            Locale.getDefault(),
            ByteDecoder.decode(byteArrayOf(), 47),
            money
        ).let { text ->
            (viewModel as DialogMoneyTaskBinding).tvMoney.apply {
                // Because source equals text, indexOf returns 0 and the spans cover the whole
                // string.
                val source = text + ""
                val color = Color.parseColor(StringDecoderUtil.decode(byteArrayOf(), 33))
                val span = SpannableString(source)
                // A parsed color of 0 skips all styling, leaving the formatted amount as plain
                // text.
                if (color != 0) {
                    val start = source.indexOf(text)
                    if (start >= 0) {
                        // The size is 63 in dip units, because the second argument is true. Flag
                        // 33 equals Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                        span.setSpan(AbsoluteSizeSpan(63, true), start, text.length + start, 33)
                        SpanHelper.setColorSpan(color, span, start, text.length + start, 33)
                    }
                }
                this.text = span
            }
        }

        // The remaining amount never goes below zero. With max 10 and money 3.5 it is 6.5; with
        // money 12 it is 0.
        String.format(
            Locale.getDefault(),
            StringDecoderUtil.decode(byteArrayOf(), 81),
            if (max >= money) max - money else 0f
        ).let { text ->
            max.toInt().toString().let { max ->
                val builder = StringBuilder()
                SpanHelper.appendDecoded(byteArrayOf(), 33, builder, text)
                // max.toInt() drops the fraction, so a max of 9.9 is shown as "9".
                builder.append(ByteDecoder.decode(byteArrayOf(), 47)).append(max).append('元').toString().apply {
                    (viewModel as DialogMoneyTaskBinding).tvRemaining.run {
                        val targets = arrayOf<String?>(text, max)
                        val color = Color.parseColor(ByteDecoder.decode(byteArrayOf(), 203))
                        val span = SpannableString(this@apply)
                        if (color != 0) {
                            for (target in targets) {
                                if (target != null) {
                                    // indexOf finds the first occurrence. If the max digits also
                                    // appear earlier in the string, for example max "6" with
                                    // remaining "6.50", the color lands on that earlier match.
                                    val start = this@apply.indexOf(target)
                                    // A missing target ends the loop, so later targets are left
                                    // uncolored.
                                    if (start < 0) {
                                        break
                                    }
                                    SpanHelper.setColorSpan(color, span, start, target.length + start, 33)
                                }
                            }
                        }
                        this.text = span
                    }
                }
            }
        }

        (viewModel as DialogMoneyTaskBinding).btnWithdraw.apply {
            var label = StringDecoderUtil.decode(byteArrayOf(), 157)
            // The button label gets extra decoded text only when AppStarter reports the SDK as
            // disabled.
            if (!AppStarter.isSdkEnabled()) {
                label = SpanHelper.buildDecoded(byteArrayOf(), 32, StringBuilder(), label)
            }
            text = label
        }
        (viewModel as DialogMoneyTaskBinding).btnWithdraw.setOnClickListener(RewardDialogClickListener(this))
        (viewModel as DialogMoneyTaskBinding).ivClose.setOnClickListener(DialogCloseClickListener(this))
        // The animation is bound to viewLifecycleOwner, so it follows the dialog's view lifecycle
        // rather than the fragment's.
        startBreathingAnimation((viewModel as DialogMoneyTaskBinding).btnWithdraw, viewLifecycleOwner)
        (viewModel as DialogMoneyTaskBinding).progressCash.mMoney = money
        (viewModel as DialogMoneyTaskBinding).progressCash.mMax = max.toInt()
    }

    override fun onStop() {
        super.onStop()
        (viewModel as DialogMoneyTaskBinding).progressCash.apply {
            // This stops any running progress animation while the dialog is not visible.
            animator?.cancel()
            animator = null
        }
    }

    companion object {
        const val INITIAL_VALUE = 0

        init {
            ByteDecoder.decode(byteArrayOf(), 11)
            StringDecoderUtil.decode(byteArrayOf(), 165)
            ByteDecoder.decode(byteArrayOf(), 212)
        }
    }
}
