// Stands in for the text view of the base library that follows the app's text scale
// (androidx.appcompat.widget.fontscale.FontScaleTextView, not a class of androidx): a plain AppCompatTextView here.
package androidx.appcompat.widget.fontscale

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class FontScaleTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs)
