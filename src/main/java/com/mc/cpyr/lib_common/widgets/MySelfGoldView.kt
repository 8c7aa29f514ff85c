/*
 * Shows a title and a gold figure in one text color set from XML. setGoldNum animates the figure
 * from FanController's current speed toward that speed plus the amount, then passes the amount to
 * adjustSpeed.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.lib.base.common.R
import app.lib.base.common.anim.number.GoldAnimator
import app.control.curve.FanController
import app.cash.progress.ui.GoldSubscriptionAction
import app.util.logging.core.tag.api.Loggers
import kit.ui.view.text.applyTextColor

class MySelfGoldView : ConstraintLayout {

    /**
     * A new tag logger is looked up on every access, and nothing is cached.
     */
    private val log: Loggers.TagLogger
        get() = Loggers.forTag(MySelfGoldView::class.java.simpleName)

    var myselfTitle: AppCompatTextView
    var myselfGold: AppCompatTextView
    var color: Int

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val view = View.inflate(context, R.layout.libcommon_view_myself_gold, this)
        myselfTitle = view.findViewById(R.id.myself_tv)
        myselfGold = view.findViewById(R.id.myself_gold_tv)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MySelfGoldView)
        // Falls back to 0, a fully transparent ARGB color, when tv_color is not set.
        color = typedArray.getColor(R.styleable.MySelfGoldView_tv_color, 0)
        typedArray.recycle()

        applyTextColor(myselfTitle, color)
        applyTextColor(myselfGold, color)
    }

    fun setGoldNum(new: Float) {
        // Animate from the current balance only when the view tree has a lifecycle owner
        val rootView = findViewTreeLifecycleOwner()
        if (rootView != null) {
            val action = GoldSubscriptionAction(rootView, this, new)
            val animator = GoldAnimator(rootView, action)
            // This is read before adjustSpeed below, so the animation starts from the old value: a
            // speed of 50 and a new value of 10 animate from 50 to 60.
            val nowGold: Float = FanController.instance.getSpeed()
            animator.animate(
                myselfGold, 1000, nowGold, nowGold + new
            )
        }
        // Runs even when there is no lifecycle owner, in which case the figure is not animated
        // here.
        FanController.instance.adjustSpeed(new)
    }
}
