/*
 * Shows a withdraw dialog whose balance and limit come from the fragment arguments.
 * onActivityCreated reads both values, builds a message in which the limit is enlarged and
 * colored, and fills a description that contains the application label. It then picks the action
 * button label by comparing balance with limit. The action button gets a scale animation and a
 * ConfirmClickListener that tracks the click and dismisses, and the cancel button gets a dismiss
 * listener. Balance and limit are also passed to the money view.
 */
package app.redpacket.award.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import app.lib.base.core.di.holder.AppHolder
import app.framework.ui.base.core.util.DisplayUtils as ScreenUtils
import app.libcommon.anim.startScaleAnimation
import app.libcommon.databinding.WithdrawBinding
import app.award.dialog.BindingDialogFragment
import app.startup2.EventBroadcaster
import app.strings.codec.ByteDecoder
import app.strings.helper.StringHelpers
import common.ui.util.DensityUtil
import lib.strings.decode.StringDecoderUtil

@Route(path = "/cornucopia/fmt/withdraw")
class WithdrawFragment : BindingDialogFragment<WithdrawBinding>() {

    /**
     * Set from the arguments in onActivityCreated, and 0 when no arguments are present.
     */
    var balance = 0f
    var limit = 0f

    override fun createBackgroundDrawable(): Drawable = ColorDrawable(Color.TRANSPARENT)

    override fun createViewModel(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WithdrawBinding {
        return WithdrawBinding.inflate(inflater, container, false)
    }

    override fun getTopOffset(): Int {
        // Offset is the screen height minus 74dp in pixels, e.g. a 1920px screen at density 3
        // gives 1920 - 222 = 1698.
        return ScreenUtils.getScreenHeight() - DensityUtil.dp2px(AppHolder.baseAppComponent.context, 74)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val arg = arguments
        EventBroadcaster.trackEvent(ByteDecoder.decode(byteArrayOf(), 118))
        // Without arguments both values stay 0f, so balance >= limit holds and the first button
        // label is chosen.
        if (arg != null) {
            balance = arg.getFloat(StringDecoderUtil.decode(byteArrayOf(), 137))
            limit = arg.getFloat(ByteDecoder.decode(byteArrayOf(), 146))
        }
        // toInt truncates, so a limit of 9.9 is shown as "9".
        val moneyText = limit.toInt().toString()
        val messageBuilder = StringBuilder()
        StringHelpers.appendDecoded(byteArrayOf(), 169, messageBuilder, moneyText)
        val message = StringHelpers.appendDecodedToString(byteArrayOf(), 131, messageBuilder)
        val hl = Color.parseColor(StringDecoderUtil.decode(byteArrayOf(), 147))
        val span = SpannableString(message)
        // A parsed color of 0 (fully transparent) skips both spans; Color.parseColor throws on an
        // unparseable string.
        if (hl != 0) {
            // Only the first occurrence of the limit text in the message is styled, and nothing is
            // styled when it is absent.
            val begin = message.indexOf(moneyText)
            if (begin >= 0) {
                span.setSpan(
                    AbsoluteSizeSpan(63, true),
                    begin,
                    begin + moneyText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                span.setSpan(
                    ForegroundColorSpan(hl),
                    begin,
                    begin + moneyText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        viewModel.amountText.text = span

        val descBuilder = StringBuilder().append(ByteDecoder.decode(byteArrayOf(), 159))
        // Application label, empty when it cannot be resolved
        val appName = try {
            val packageManager = AppHolder.baseAppComponent.context.packageManager
            val packageInfo = packageManager.getPackageInfo(AppHolder.baseAppComponent.context.packageName, 0)
            // If labelRes is 0 or unknown, getString throws and the catch gives the empty label.
            val labelRes = packageInfo.applicationInfo.labelRes
            AppHolder.baseAppComponent.context.resources.getString(labelRes)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        // Description is the decoded prefix, then the app label, then a decoded suffix.
        val text = StringHelpers.appendDecodedToString(byteArrayOf(), 55, descBuilder.append(appName))
        viewModel.descText.text = text

        val actionButton = viewModel.actionButton
        // Equality counts as reaching the limit: a balance of 50 with a limit of 50 gets the first
        // label.
        if (balance >= limit) {
            actionButton.text = ByteDecoder.decode(byteArrayOf(), 79)
        } else {
            actionButton.text = ByteDecoder.decode(byteArrayOf(), 16)
        }

        actionButton.startScaleAnimation(this)

        actionButton.setOnClickListener(ConfirmClickListener(this))

        viewModel.cancelButton.setOnClickListener(DialogDismissClickListener(this))

        viewModel.moneyView.setMMoney(this.balance)
        // The money view receives the full float balance but only the truncated integer limit.
        viewModel.moneyView.setMMax(this.limit.toInt())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }

}
