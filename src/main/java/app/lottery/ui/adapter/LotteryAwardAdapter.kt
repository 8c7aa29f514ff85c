/*
 * Binds lottery award rows. Each item's reward, progress and target build a partly coloured title,
 * a three-state action button, an icon chosen by reward and a subtitle naming the target. The
 * button is registered for child clicks, so taps reach the list's click listener, while convert
 * only decides whether it is enabled.
 */
package app.lottery.ui.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import app.codec.bytes.core.ByteValueDecoder
import app.common.widget.recycler.adapter.QuickAdapterBase
import android.mzctswc.yxectsapple.R
import app.session.data.UserData.Item as LotteryItem
import guard.text.codec.core.StringDecoder

class LotteryAwardAdapter(data: List<LotteryItem>) : QuickAdapterBase(
    R.layout.lottery_layout_lottery_award, data) {

    init {
        // 设置需要点击事件的子view id，注意这里的id的数据类型是Int
        addChildClickViewIds(R.id.lottery_small_red_packet_btn)
    }

    /**
     * The cast assumes every row holds a LotteryItem; any other type throws ClassCastException.
     */
    override fun convert(holder: BaseViewHolder, item: Any) {
        val lotteryItem = item as LotteryItem
        val min = lotteryItem.progress
        val max = lotteryItem.target
        // Example: reward 2, progress 3 and target 5 give "2", then the decoded fragment, then
        // "3/5".
        val title = lotteryItem.reward.toString() + ByteValueDecoder.decode(byteArrayOf(), 27) + min + "/" + max

        val span = SpannableString(title)
        // Progress equal to target takes the accent colour; otherwise grey. The span runs from
        // just after the decoded marker to the end. If the marker is absent, indexOf gives -1, so
        // the span starts at 0.
        if (min == max){
            val index = title.indexOf(StringDecoder.decode(byteArrayOf(), 233))
            span.setSpan(ForegroundColorSpan(ContextCompat.getColor(context,
                R.color.lottery_item_color)),index + 1, title.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            val index = title.indexOf(StringDecoder.decode(byteArrayOf(), 169))
            span.setSpan(ForegroundColorSpan(ContextCompat.getColor(context,
                R.color.black_999999)),index + 1, title.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        holder.setText(R.id.lottery_small_red_packet_title, span)

        val id = R.id.lottery_small_red_packet_btn
        // Finished is checked first, so a finished item keeps an enabled button even when progress
        // equals target.
        if (lotteryItem.finished){
            holder.setBackgroundResource(id, R.drawable.lottery_list_btn_bg)
                .setText(id, StringDecoder.decode(byteArrayOf(), 153))
                .setEnabled(id, true)
        } else if (min == max) {
            holder.setBackgroundResource(id, R.drawable.lottery_list_btn_dis_bg)
                .setText(id, StringDecoder.decode(byteArrayOf(), 99))
                .setEnabled(id, false)
        } else {
            holder.setBackgroundResource(id, R.drawable.lottery_list_btn_bg)
                .setText(id, StringDecoder.decode(byteArrayOf(), 70))
                .setEnabled(id, false)
        }

        // Only reward 1 gets the small icon; any other value, zero included, shows the big one.
        if (lotteryItem.reward == 1){
            holder.setImageResource(R.id.lottery_small_red_packet_iv,
                R.drawable.lottery_small_red_packet_icon)
        } else {
            holder.setImageResource(R.id.lottery_small_red_packet_iv,
                R.drawable.lottery_big_red_packet_icon)
        }
        holder.setText(R.id.lottery_small_red_packet_sub_title,
            StringDecoder.decode(byteArrayOf(), 62) + lotteryItem.target
                + StringDecoder.decode(byteArrayOf(), 142))
    }
}
