/*
 * A ViewFlipper that rotates messages, set up from XML attributes for interval, animation
 * duration, text size, color, font, gravity and slide direction. Styling is fixed in init and
 * applied when obtainItemView builds a TextView; that method reuses the child at (displayedChild +
 * 1) % 3 when one exists and tags the view with messageIndex. The position property reads that tag
 * back from the displayed child, and each new item's click handler passes it to the registered
 * OnItemClickListener. Messages may be CharSequences or MarqueeItem instances; any other type
 * shows as empty text.
 */
package com.mc.cpyr.lib_common.widgets.marqueeview

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.content.res.ResourcesCompat
import com.mc.cpyr.lib_common.R

class MarqueeView<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewFlipper(context, attrs) {

    private var gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
    internal var inAnimRes = R.anim.libcommon_anim_bottom_in
    internal var outAnimRes = R.anim.libcommon_anim_top_out
    internal var autoStart = false
    /**
     * Records whether mvAnimDuration was set in XML; animDuration always holds a value, falling
     * back to 1000 ms.
     */
    internal var hasAnimDuration = false
    private var singleLine = false
    /**
     * Written onto each item view's tag by obtainItemView and read back through position; nothing
     * in this class changes it from 0.
     */
    internal var messageIndex = DEFAULT_INDEX
    private var direction = 0
    /**
     * Kept in the unit TextView.setTextSize(float) expects, which is sp.
     */
    private var textSize: Int = 14
    internal var animDuration: Int = 1000
    private var textColor: Int = Color.BLACK
    private var flipInterval: Int = 3000
    internal var messages: MutableList<T> = ArrayList()
    private var onItemClickListener: OnItemClickListener? = null
    private var typeface: Typeface? = null


    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.MarqueeViewStyle, 0, 0
        )
        flipInterval = typedArray.getInteger(
            R.styleable.MarqueeViewStyle_mvInterval,
            flipInterval
        )
        hasAnimDuration = typedArray.hasValue(R.styleable.MarqueeViewStyle_mvAnimDuration)
        animDuration = typedArray.getInteger(
            R.styleable.MarqueeViewStyle_mvAnimDuration,
            animDuration
        )
        singleLine = typedArray.getBoolean(
            R.styleable.MarqueeViewStyle_mvSingleLine,
            false
        )
        if (typedArray.hasValue(R.styleable.MarqueeViewStyle_mvTextSize)) {
            textSize = typedArray.getDimension(
                R.styleable.MarqueeViewStyle_mvTextSize,
                textSize.toFloat()
            ).toInt()
            // Pixel size from the attribute is converted back to the unit used by setTextSize
            val scale = context.resources.displayMetrics.density
            // E.g. 42px at density 3.0 becomes 14; the Int conversions drop any fraction.
            textSize = (textSize.toFloat() / scale).toInt()
        }
        textColor = typedArray.getColor(
            R.styleable.MarqueeViewStyle_mvTextColor,
            textColor
        )
        val fontId = typedArray.getResourceId(R.styleable.MarqueeViewStyle_mvFont, 0)
        if (fontId != 0) {
            typeface = ResourcesCompat.getFont(context, fontId)
        }
        // 0 left, 1 centered, 2 right, always vertically centered; any other value keeps the left
        // default.
        when (typedArray.getInt(R.styleable.MarqueeViewStyle_mvGravity, 0)) {
            0 -> gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
            1 -> gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
            2 -> gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
        }
        // By the animation names: 0 enters from the bottom and leaves at the top, 1 the reverse, 2
        // enters from the right and leaves left, 3 the reverse. An unknown value keeps the current
        // pair; without the attribute the bottom-in/top-out pair is used.
        if (typedArray.hasValue(R.styleable.MarqueeViewStyle_mvDirection)) {
            direction = typedArray.getInt(R.styleable.MarqueeViewStyle_mvDirection, direction)
            when (direction) {
                0 -> {
                    inAnimRes = R.anim.libcommon_anim_bottom_in
                    outAnimRes = R.anim.libcommon_anim_top_out
                }

                1 -> {
                    inAnimRes = R.anim.libcommon_anim_top_in
                    outAnimRes = R.anim.libcommon_anim_bottom_out
                }

                2 -> {
                    inAnimRes = R.anim.libcommon_anim_right_in
                    outAnimRes = R.anim.libcommon_anim_left_out
                }

                3 -> {
                    inAnimRes = R.anim.libcommon_anim_left_in
                    outAnimRes = R.anim.libcommon_anim_right_out
                }
            }
        } else {
            inAnimRes = R.anim.libcommon_anim_bottom_in
            outAnimRes = R.anim.libcommon_anim_top_out
        }
        typedArray.recycle()

        // Applies the XML interval, 3000 ms by default, to ViewFlipper's automatic flipping.
        setFlipInterval(flipInterval)
    }

    /**
     * Fails when no child is displayed or its tag is not an Int; obtainItemView sets those tags.
     */
    val position: Int
        get() = currentView.tag as Int


    fun getMessages(): List<T> {
        return messages
    }

    /**
     * Keeps the caller's list itself, not a copy, so changes the caller makes to that list also
     * show through getMessages.
     */
    fun setMessages(messages: MutableList<T>) {
        this.messages = messages
    }

    fun setTypeface(typeface: Typeface?) {
        this.typeface = typeface
    }


    fun obtainItemView(o: T): TextView {
        var descendantFocusability: TextView? = null
        // Item views are reused in rotation among three children
        val view = getChildAt((displayedChild + 1) % 3)
        if (view != null) {
            descendantFocusability = view as TextView?
        }
        // Styling runs only for new views; a reused view keeps the color, size, font and listener
        // it got when it was created, so a later setTypeface reaches new views only.
        if (descendantFocusability == null) {
            descendantFocusability = TextView(context)
            descendantFocusability!!.setGravity(gravity or Gravity.CENTER_VERTICAL)
            descendantFocusability.setTextColor(textColor)
            descendantFocusability.setTextSize(textSize.toFloat())
            descendantFocusability.setIncludeFontPadding(true)
            descendantFocusability.setSingleLine(singleLine)
            if (singleLine) {
                descendantFocusability.setMaxLines(1)
                descendantFocusability.setEllipsize(TextUtils.TruncateAt.END)
            }
            typeface?.apply { descendantFocusability.typeface = this }
            descendantFocusability.setOnClickListener { v: View? ->
                if (onItemClickListener != null) {
                    // position is read at click time from the displayed child's tag.
                    onItemClickListener!!.onItemClick(position, v as TextView)
                }
            }
        }
        descendantFocusability.text =
            when (o) {
              is CharSequence -> {
                o;
              }
              is MarqueeItem -> {
                o.text();
              }
              else -> {
                ""
              }
            }
        // Every view gets the current messageIndex, since this method does not advance it.
        descendantFocusability.tag = messageIndex
        return descendantFocusability
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, textView: TextView)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
