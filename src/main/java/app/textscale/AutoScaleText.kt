package app.textscale

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.lifecycle.Observer
import app.pipe.sense.web.embed.state.EmbedStepStore

/**
 * The text-size helper of the scalable views: the view's text size (from its layout, or [baseTextSize] set in code)
 * times the factor that [EmbedStepStore.ratio] gives, followed while the view is attached.
 */
open class AutoScaleText(
    val textView: TextView,
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
) {
    var baseTextSize: Float = textView.textSize
    var textSizeUnit: Int = TypedValue.COMPLEX_UNIT_PX
    var scaleFactor: Float = 1f

    val scale: Float
        get() = scaleFactor

    val scaleObserver: Observer<Float> = Observer { factor ->
        scaleFactor = factor
        textView.setTextSize(textSizeUnit, baseTextSize * factor)
    }

    fun attachScaleObserver() {
        EmbedStepStore.instance.ratio.observeForever(scaleObserver)
    }
}
