/*
 * Turns agreement text into a copy where the first occurrence of each of two decoded phrases
 * becomes an underlined, theme-colored link. format copies the input and calls addClickSpan once
 * per phrase. addClickSpan attaches a LinkClickSpan that, when tapped, runs a PolicyClickAction.
 * That action logs an event and then shows one of two notifications.
 */
package app.agreement.text

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.base.core.common.ui.app.baseAppComponent
import app.framework.mvvm.arch.core.viewmodel.base.BaseAgreementFragment
import app.base.util.res.ColorUtils
import app.cleaner.CleanNotifications
import app.codec.ByteDecoder
import app.startup2.EventBroadcaster
import common.observable.ObservableValue
import shared.util.text.codec.StringCodec

class AgreementSpanFormatter : BaseAgreementFragment() {

    val firstText = ObservableValue<CharSequence>()
    val secondText = ObservableValue<CharSequence>();

    /**
     * Each phrase is searched for separately, so the result may carry two, one or no links. The
     * caller's origin is never changed, because the builder holds its own copy of the text.
     */
    fun format(origin: CharSequence): SpannableStringBuilder {
        val builder = SpannableStringBuilder(origin)
        addClickSpan(builder, StringCodec.decode(byteArrayOf(), 141), PolicyClickAction.showCleanAction)
        addClickSpan(builder, ByteDecoder.decode(byteArrayOf(), 18), PolicyClickAction.showCleanDoneAction)
        return builder
    }

    // Marks the first occurrence of text as a clickable link, if present
    fun addClickSpan(builder: SpannableStringBuilder, text: String, action: () -> Unit) {
        // indexOf finds only the first match, so later repeats stay plain. For example, in "a b a"
        // with text "a" the span covers 0 until 1.
        val index = builder.indexOf(text)
        if (index == -1) return
        // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted right at either edge of the span does not
        // extend the link.
        builder.setSpan(LinkClickSpan(action), index, index + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    class LinkClickSpan(val action: () -> Unit) : ClickableSpan() {

        override fun onClick(widget: View) {
            if (widget is TextView) {
                // A highlight color of 0 makes the tap highlight transparent on the TextView
                // before the action runs.
                widget.highlightColor = 0
            }
            action.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // The link color is read from the theme color each time the span is drawn. The
            // underline is set after super, so it replaces the default drawing state.
            ds.color = ColorUtils.getColor(baseAppComponent.themeColor())
            ds.isUnderlineText = true
        }

    }

    /**
     * Because the constructor is private, only the two companion instances exist, with codes 0 and
     * 1.
     */
    private class PolicyClickAction private constructor(private val action: Int) : () -> Unit {

        override fun invoke() {
            when (action) {
                0 -> {
                    // The event is tracked before the notification is shown, and the same order
                    // holds for code 1.
                    EventBroadcaster.instance.trackEvent(StringCodec.decode(byteArrayOf(), 122));
                    CleanNotifications.showCleanNotification()
                }

                1 -> {
                    EventBroadcaster.instance.trackEvent(StringCodec.decode(byteArrayOf(), 146))
                    CleanNotifications.showCleanDoneNotification()
                }

                else -> throw NullPointerException()
            }
        }

        companion object {
            val showCleanAction: PolicyClickAction = PolicyClickAction(0)
            val showCleanDoneAction: PolicyClickAction = PolicyClickAction(1)

        }

    }

}
