package kit.ui.view.text

import android.widget.TextView

/** Sets the text colour when one is given (0 keeps the style's colour). */
fun applyTextColor(view: TextView, color: Int) {
    if (color != 0) {
        view.setTextColor(color)
    }
}
