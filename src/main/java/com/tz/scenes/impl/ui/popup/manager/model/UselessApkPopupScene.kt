/*
 * Describes a popup scene that is supported for any context. It builds its dialog callback and its
 * menu model from decoded strings. The callback given to the factory is wrapped so that every
 * result reaches the caller with its Boolean set to false. The model carries a title, content, two
 * button labels and a badge made of a lead part followed by a colored highlight part.
 */
package com.tz.scenes.impl.ui.popup.manager.model

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import app.popup.entry.ApkPopupEntry
import app.support.text.codec.core.TextDecoder
import app.cache.model.ResultCallback2
import com.example.scenes.R
import app.data.dao.MenuEntry
import com.example.scenes.impl.ui.popup.dialog.callback.factory.PopupEntryFactory
import com.example.scenes.impl.ui.popup.manager.SceneState
import com.runtime.helpers.shared.core.CodeHelpers
import com.runtime.strings.codec.core.StringDecoder

class UselessApkPopupScene : SceneState() {

    override fun getIconRes(): Int = R.drawable.news_tp_pop_wifi_disconnect

    override fun isSupported(context: Any?): Boolean {
        return true
    }

    /**
     * The factory receives the wrapper, not the caller's callback.
     */
    override fun createDialogCallback(callback: ResultCallback2<ApkPopupEntry?, Boolean?>): ApkPopupEntry? {
        val wrapped: ResultCallback2<ApkPopupEntry?, Boolean?> =
            DismissCallback<Any?, Any?>(callback)
        return PopupEntryFactory.create(wrapped)
    }

    override fun buildPopupModel(): MenuEntry? {
        val titleText = StringDecoder.decode(byteArrayOf(), 210)
        val contentText = TextDecoder.decode(byteArrayOf(), 93)
        val positiveText = StringDecoder.decode(byteArrayOf(), 217)
        val negativeText = StringDecoder.decode(byteArrayOf(), 162)
        val leadText = StringDecoder.decode(byteArrayOf(), 35)
        val highlightText = StringDecoder.decode(byteArrayOf(), 58)
        val badgeText = CodeHelpers.concat(leadText, highlightText)
        val combined = SpannableString(badgeText)
        val color = Color.parseColor(TextDecoder.decode(byteArrayOf(), 113))
        // The span runs from the end of the lead text to the end of the highlight text, so lead
        // length 4 and highlight length 3 color characters 4 to 6. Text inserted at the start of
        // the span takes the color, but text inserted at its end does not.
        val span = ForegroundColorSpan(color)
        // Colors only the part that follows the lead text
        combined.setSpan(
            span,
            leadText.length,
            leadText.length + highlightText.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The negative text fills primaryLabel and the positive text fills secondaryLabel. Both
        // extra text fields and the footer are empty.
        val model = MenuEntry(
            context = 2,
            additionalDescription = titleText,
            description = contentText,
            descriptionExtra = "",
            secondaryLabel = positiveText,
            primaryLabel = negativeText,
            badge = combined,
            extra = "",
            footer = "",
            rich = false,
            richContent = 512
        )
        // The position is set on the built model before it is returned.
        model.position = 26
        return model
    }

    /**
     * The type parameters T and O play no part in forwarding.
     */
    class DismissCallback<T, O>(private val callback: ResultCallback2<ApkPopupEntry?, Boolean?>) :
        ResultCallback2<ApkPopupEntry?, Boolean?> {
        override fun invoke(entry: ApkPopupEntry?, aBoolean: Boolean?) {
            // The entry passes through unchanged, but the received Boolean is always replaced by
            // false.
            callback.invoke(entry, false)
        }
    }
}
