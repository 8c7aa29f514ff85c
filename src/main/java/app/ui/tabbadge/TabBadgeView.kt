/*
 * A tab item view that inflates its data-bound layout on first attach, then applies the text style
 * values, icon, title, selection and badge to it. Each setter first stores its value in a field
 * and updates the layout only if it has already been inflated. onAttachedToWindow replays the
 * stored values, so setters may run before the view is shown. The number badge and the dot badge
 * hide each other.
 */
package app.ui.tabbadge

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.ui.kits.core.R
import app.ui.kits.core.holder.TabItemHolder
import app.weather.model.TextStyle
import androidx.databinding.DataBindingUtil

class TabBadgeView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr), Badge {
    @DrawableRes
    var mResId = 0
    private lateinit var holder: TabItemHolder

    var mName: CharSequence = ""
    var mBadgeNumber = 0
    var mBadgeShow = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Inflate only once, so that a later attach does not add a second copy of the layout to
        // this frame.
        if (!::holder.isInitialized) holder = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.kits_item_tab,
            this,
            true
        ) as TabItemHolder

        TextStyle.run {
            if (textSizeSp >= 0) {
                holder.title.setTextSize(textSizeSp)
            }
            // A color resource of 0 leaves the layout's own title colors in place.
            if (colorsRes != 0) {
                val colors = ContextCompat.getColorStateList(context, colorsRes)
                holder.title.setTextColor(colors)
            }
            // Font codes 0 to 2 each pick a typeface; any other code falls back to DEFAULT, the
            // same as 0.
            when (font) {
                0 -> Typeface.DEFAULT
                1 -> Typeface.DEFAULT_BOLD
                2 -> Typeface.SANS_SERIF
                else -> Typeface.DEFAULT
            }.let {
                holder.title.typeface = it
            }
        }

        holder.icon.setImageResource(mResId)
        holder.title.text = mName
        holder.containerView.isSelected = isSelected
        // The dot wins: while mBadgeShow is true the stored number is ignored. Otherwise a number
        // of 0 or less hides both badges.
        if (mBadgeShow) setBadge(true) else setBadge(mBadgeNumber)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // The holder field stays set, so the next attach reuses this binding instead of inflating
        // again.
        holder.unbind()
    }

    fun setImageResource(@DrawableRes resId: Int) {
        this.mResId = resId
        // The view is only updated once the layout has been inflated
        if (!::holder.isInitialized) return
        holder.icon.setImageResource(resId)
    }

    /**
     * Like setImageResource, the text is kept in mName so that onAttachedToWindow can apply it
     * later.
     */
    fun setText(text: CharSequence) {
        mName = text
        if (!::holder.isInitialized) return
        holder.title.text = text
    }

    /**
     * 显示数字
     */
    override fun setBadge(number: Int) {
        mBadgeNumber = number
        if (!::holder.isInitialized) return
        // Showing a number always hides the dot. For example, setBadge(3) shows "3", while
        // setBadge(0) or setBadge(-1) hides both badges.
        holder.badgeDot.visibility = View.GONE
        if (number > 0) {
            holder.badgeText.visibility = View.VISIBLE
            holder.badgeText.text = number.toString()
        } else {
            holder.badgeText.visibility = View.GONE
        }
    }

    /**
     * 显示红点
     */
    override fun setBadge(show: Boolean) {
        // Stored so that it can be replayed on attach, where a true value takes precedence over
        // mBadgeNumber.
        mBadgeShow = show
        if (!::holder.isInitialized) return
        // The dot hides the number text, so only one kind of badge is visible at a time.
        holder.badgeText.visibility = View.GONE

        if (show) {
            holder.badgeDot.visibility = View.VISIBLE
        } else {
            holder.badgeDot.visibility = View.GONE
        }
    }
}
