/*
 * Builds and shows a short custom toast from the Toasty library's layout and drawables, tinting a
 * nine-patch frame with the info color and filling in an icon and a text view. The typeface, text
 * size, icon tinting and whether an earlier toast is replaced all come from Toasty's shared static
 * fields, so the result follows whatever Toasty configuration is in effect.
 */
package app.gold.lottery.animation

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.NinePatchDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.cache.base.AppHolder
import es.dmoral.toasty.R
import es.dmoral.toasty.Toasty

/**
 * Toast 工具
 */
object ToastHelper {

    fun show(
        message: String,
        parent: View,
        withIcon: Boolean = true
    ) {
        val context = AppHolder.baseAppComponent.getContext()
        val icontypeface = Toasty.o0oo00oO
        val icon = AppCompatResources.getDrawable(context, R.drawable.ic_info_outline_white_24dp)
        val backgroundColor = ContextCompat.getColor(context, R.color.infoColor)
        val color = ContextCompat.getColor(context, R.color.defaultTextColor)
        // The empty text never appears, because the toast's view is replaced by the inflated
        // layout below.
        val toast = Toast.makeText(context, "", Toast.LENGTH_SHORT)
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val toastLayout = inflater.inflate(R.layout.toast_layout, null)
        val futureToast = toastLayout.findViewById<ImageView>(R.id.toast_icon)
        val textView = toastLayout.findViewById<TextView>(R.id.toast_text)

        val background =
            AppCompatResources.getDrawable(
                context,
                R.drawable.toast_frame
            ) as NinePatchDrawable
        // SRC_IN keeps the frame's nine-patch shape and fills its pixels with the background
        // color.
        background.setColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN)
        toastLayout.setBackground(background)

        // With withIcon true, a missing drawable throws before anything is shown. With withIcon
        // false, the icon view is hidden instead.
        if (withIcon && icon == null) {
            throw IllegalArgumentException(
                "Avoid passing 'icon' as null if 'withIcon' is set to true"
            )
        }
        if (Toasty.OOOO000) {
            icon?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
        if (withIcon) futureToast.setBackground(icon) else futureToast.visibility = View.GONE
        textView.setText(message)
        textView.setTextColor(color)
        textView.setTypeface(Toasty.oOOo00O0)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Toasty.oO0OoO00.toFloat())
        toast.setView(toastLayout)
        // When Toasty.oOO0O0o0 is false, the toast held in Toasty.o0oo0O0O is cancelled and this
        // one is stored in its place, so each new call dismisses the one shown before it.
        if (Toasty.oOO0O0o0.not()) {
            Toasty.o0oo0O0O?.cancel()
            Toasty.o0oo0O0O = toast
        }
        toast.show()
    }

}
