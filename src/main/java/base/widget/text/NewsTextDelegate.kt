/*
 * Text-size helper over AutoScaleText for the news titles; onAttach and onDetach pair around the
 * view's attached time, and onDetach removes scaleObserver from EmbedStepStore's ratio.
 */
package base.widget.text

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import app.pipe.sense.web.embed.state.EmbedStepStore
import app.textscale.AutoScaleText

/** The news tab titles' text-size helper: [AutoScaleText] under the names NewsTextView calls. */
class NewsTextDelegate(textView: TextView, context: Context, attrs: AttributeSet?, defStyle: Int) :
    AutoScaleText(textView, context, attrs, defStyle) {

    fun onAttach() = attachScaleObserver()

    fun onDetach() = EmbedStepStore.instance.ratio.removeObserver(scaleObserver)

    /**
     * Keeps the unscaled size and sp as the unit, then shows size times scaleFactor; for example
     * 16 at a factor of 1.25 shows 20 sp.
     */
    fun setTextSize(size: Float) {
        baseTextSize = size
        textSizeUnit = TypedValue.COMPLEX_UNIT_SP
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size * scaleFactor)
    }
}
