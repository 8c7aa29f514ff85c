/*
 * Renders three counters from an observed TabPair into text views of the host fragment's
 * PhraseBinding. Each counter is decoded text followed by a number, with that number colored and
 * bolded. The right count comes from route.minor, and the daily remaining count is config capacity
 * minus hitCount. The reward count is five minus evictionCount, and it is also stored on the host
 * as remainingCount. Every emission rewrites all three views.
 */
package app.phrase.viewmodel

import android.graphics.Color
import android.text.SpannableString
import androidx.lifecycle.Observer
import app.core.security.text.codec.ByteDecoder
import app.core.util.text.span.SpanHelper
import app.phrase.databinding.PhraseBinding
import app.cache.entry.TabPair
import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO

class BalanceTextObserver<T>(@JvmField val host: NewPhraseFragment) : Observer<T?> {

    override fun onChanged(value: T?) {
        // A null value or one that is not a TabPair throws ClassCastException here, before any
        // view is touched.
        val currentConfig = value as TabPair
        val route = currentConfig.route
        val defaultPosition = NewPhraseFragment.DEFAULT_POSITION
        val rightCount = route.minor.toString()
        val totalRightCountTv = (host.binding as PhraseBinding).totalRightCountTv
        val totalRightText = ByteDecoder.decode(byteArrayOf(), 63) + rightCount + ""
        val totalRightHighlights = arrayOf<String?>(rightCount)
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a recognized
        // color, and a parsed value of 0 skips the spans below.
        val totalRightColor = Color.parseColor(ByteDecoder.decode(byteArrayOf(), 90))
        val totalRightSpan = SpannableString(totalRightText)
        // Color and bold the number inside the text
        if (totalRightColor != 0) {
            for (highlight in totalRightHighlights) {
                if (highlight != null) {
                    // indexOf returns the first occurrence, so the span covers the first place
                    // these digits appear in the full text, and a missing match stops the loop.
                    val start = totalRightText.indexOf(highlight)
                    if (start < 0) {
                        break
                    }
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at
                    // either edge of the number is not covered by the color or style.
                    SpanHelper.applyColorSpan(totalRightColor, totalRightSpan, start, highlight.length + start, 33)
                    SpanHelper.applyStyleSpan(1, totalRightSpan, start, highlight.length + start, 33)
                }
            }
        }
        totalRightCountTv.text = totalRightSpan

        val config = currentConfig.config
        val dayRemaining = config.capacity.let {
            // Clamped at zero: capacity 10 with hitCount 3 gives 7, while hitCount 12 gives 0
            // rather than -2.
            if(it> config.hitCount) it - config.hitCount else 0
        }
        val dayRemainingValue = dayRemaining.toString()
        val dayRemainingCountTv = (host.binding as PhraseBinding).dayRemainingCountTv
        val dayRemainingText = o0oo00oO.oO0oooOo(byteArrayOf(), 181) + dayRemainingValue + ""
        val dayRemainingHighlights = arrayOf<String?>(dayRemainingValue)
        val dayRemainingColor = Color.parseColor(ByteDecoder.decode(byteArrayOf(), 227))
        val dayRemainingSpan = SpannableString(dayRemainingText)
        if (dayRemainingColor != 0) {
            for (highlight in dayRemainingHighlights) {
                if (highlight != null) {
                    val start = dayRemainingText.indexOf(highlight)
                    if (start < 0) {
                        break
                    }
                    SpanHelper.applyColorSpan(dayRemainingColor, dayRemainingSpan, start, highlight.length + start, 33)
                    SpanHelper.applyStyleSpan(1, dayRemainingSpan, start, highlight.length + start, 33)
                }
            }
        }
        dayRemainingCountTv.text = dayRemainingSpan

        // Kept on the host so it can read the value later. evictionCount 2 gives 3, and
        // evictionCount 5 or more gives zero or less.
        host.remainingCount = 5-config.evictionCount
        // At zero or below, the counter is replaced by fixed decoded text with no highlighting.
        if (host.remainingCount <= 0) {
            (host.binding as PhraseBinding).dayRewardRemainingCountTv.text =
                ByteDecoder.decode(byteArrayOf(), 120)
        } else {
            val remainingValue = host.remainingCount.toString()
            val dayRewardRemainingCountTv = (host.binding as PhraseBinding).dayRewardRemainingCountTv
            val builder = StringBuilder()
            // The builder receives decoded text followed by remainingValue, and the next call
            // appends a second decoded piece and returns the finished string.
            SpanHelper.appendDecoded(byteArrayOf(), 142, builder, remainingValue)
            val rewardText = SpanHelper.appendDecodedToString(byteArrayOf(), 25, builder)
            val rewardHighlights = arrayOf<String?>(remainingValue)
            val rewardColor = Color.parseColor(ByteDecoder.decode(byteArrayOf(), 11))
            val rewardSpan = SpannableString(rewardText)
            if (rewardColor != 0) {
                for (highlight in rewardHighlights) {
                    if (highlight != null) {
                        val start = rewardText.indexOf(highlight)
                        if (start < 0) {
                            break
                        }
                        SpanHelper.applyColorSpan(rewardColor, rewardSpan, start, highlight.length + start, 33)
                        SpanHelper.applyStyleSpan(1, rewardSpan, start, highlight.length + start, 33)
                    }
                }
            }
            dayRewardRemainingCountTv.text = rewardSpan
        }

    }
}
