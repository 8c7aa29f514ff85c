/*
 * A text view that hands sizing and attach/detach handling to NewsTextDelegate and shows bold text
 * while selected. The delegate is created in the constructor and told when the view enters or
 * leaves a window.
 */
package news.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import base.widget.text.NewsTextDelegate

class NewsTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    @JvmField
    val newsManager = NewsTextDelegate(this, context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // In edit mode, such as the layout preview, the delegate is not notified.
        if (!isInEditMode) {
            newsManager.onAttach()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            newsManager.onDetach()
        }
    }

    fun setBaseTextSize(baseTextSize: Float) {
        newsManager.setTextSize(baseTextSize)
    }
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            // This keeps the current family and adds bold, while the branch below rebuilds it as
            // normal to drop bold.
            this.setTypeface(typeface, Typeface.BOLD)
        } else {
            this.setTypeface(Typeface.create(typeface, Typeface.NORMAL))
        }
    }
}
