/*
 * Writes the shown amount into the dialog's amount view, enlarging and colouring the amount part
 * of the text with spans.
 */
package app.redpacket.award.dialog

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.Observer
import app.redpacket.award.anim.GoldEvent
import app.redpacket.award.ui.databinding.RedPacketAwardLayoutBinding

/**
 * 金额状态观察者
 *
 * 状态为显示时，把金额文本写入视图，并放大、着色其中的金额部分。
 */
internal class HighlightObserver<T>(
    val host: HighlightBinder
) : Observer<GoldEvent.State> {
    override fun onChanged(state: GoldEvent.State) {
        // Hidden states are ignored, so the view keeps its last text.
        if (!state.isShown) return
        val binding = host.fragment.getViewModel() as RedPacketAwardLayoutBinding
        val amountView = binding.amountView
        // The amount is followed by the yuan character, so an amount of "8.88" gives "8.88元" and
        // the spans cover offsets 0 to 4.
        val text = "${state.amount}\u5143"
        val highlight = state.amount
        val color = Color.parseColor(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 170))
        val spannable = SpannableString(text)
        // 只有在文本中找到金额时才设置样式
        if (highlight != null && color != 0) {
            // Because the text begins with the amount, start is normally 0.
            val start = text.indexOf(highlight)
            if (start >= 0) {
                // The true flag makes 53 a dip size, and both spans cover only the amount, not the
                // suffix.
                spannable.setSpan(AbsoluteSizeSpan(53, true), start, highlight.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(ForegroundColorSpan(color), start, highlight.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        amountView.text = spannable
    }
}
