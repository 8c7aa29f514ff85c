/*
 * Text view whose size follows a shared scale factor. AutoScaleText, built in init from this view
 * and its attributes, holds the base size, the unit and the current factor. Attaching starts its
 * scale observer, and detaching removes that observer from EmbedStepStore's ratio, so each attach
 * is paired with a detach. Both steps are skipped in the layout editor.
 */
package app.ui.text

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import app.textscale.AutoScaleText
import app.clock.log.Logger
import app.pipe.sense.web.embed.state.EmbedStepStore
import app.strings.StringDecoder
import app.util.ByteDecoder

class ScalableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {
    private val textHelper: AutoScaleText

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Logger.logMessage(
            StringDecoder.decode(byteArrayOf(), 158),
            StringDecoder.decode(
                byteArrayOf(),
                12
            )
        )
        if (!isInEditMode) textHelper.attachScaleObserver()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Logger.logMessage(
            ByteDecoder.decode(
                byteArrayOf(), 13
            ), ByteDecoder.decode(byteArrayOf(), 44)
        )
        if (!isInEditMode) EmbedStepStore.instance.ratio.removeObserver(textHelper.scaleObserver)
    }

    fun setBaseTextSize(baseTextSize: Float) {
        textHelper.baseTextSize = baseTextSize
        textHelper.textSizeUnit = TypedValue.COMPLEX_UNIT_SP
        // The applied size is base times factor: a base of 14 sp with a factor of 1.5 gives 21 sp.
        // The unit is always set to sp here.
        textHelper.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, baseTextSize * textHelper.scaleFactor)
    }

    companion object {
        init {
            // Decoded once when the class is loaded; the result is not kept.
            ByteDecoder.decode(byteArrayOf(), 176)
        }
    }

    init {
        textHelper = AutoScaleText(this, context, attrs, defStyle)
    }
}
