/*
 * A button whose text size follows the shared scale ratio in EmbedStepStore through an
 * AutoScaleText helper. The helper's observer is attached when the view enters a window and
 * removed on detach, and both steps are skipped in the layout editor.
 */
package app.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatButton
import app.textscale.AutoScaleText
import app.pipe.sense.web.embed.state.EmbedStepStore

class ScalableButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    val sizeHelper = AutoScaleText(this, context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            sizeHelper.attachScaleObserver()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            val store = EmbedStepStore.instance
            store.ratio.removeObserver(sizeHelper.scaleObserver)
        }
    }

    /**
     * 可通过代码设置文字大小
     */
    fun setBaseTextSize(size: Float) {
        // Keeps the base size and the sp unit so later ratio changes rescale from them, then
        // applies the size at once: 14 at scale 1.5 gives 21sp.
        sizeHelper.baseTextSize = size
        sizeHelper.textSizeUnit = TypedValue.COMPLEX_UNIT_SP
        sizeHelper.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size * sizeHelper.scale)
    }
}
