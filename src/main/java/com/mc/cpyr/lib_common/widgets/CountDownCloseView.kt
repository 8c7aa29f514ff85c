package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.mzctswc.yxectsapple.R
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.cash.progress.ui.CloseCountDownTimer
import com.platform.shell.base.util.log.LogUtils

/**
 * The money dialogs' close button: it counts down [countDownTime] seconds in [timeText], disabled, then shows
 * [closeIcon] and takes clicks (the ticks are [CloseCountDownTimer]'s). The owner cancels [timer] when its view goes.
 */
class CountDownCloseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val timeText = TextView(context).apply { gravity = Gravity.CENTER }
    val closeIcon = ImageView(context).apply {
        setImageResource(R.drawable.libcommon_lottery_red_packet_close_icon)
        visibility = View.GONE
    }
    var countDownTime = 4L
    var timer: CountDownTimer? = null

    init {
        addView(timeText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(closeIcon, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        isEnabled = false
        timer = CloseCountDownTimer(this, countDownTime * 1000, 1000).also { it.start() }
    }

    companion object {
        /** The log the countdown writes its ticks to. */
        @JvmStatic
        fun getLogger(view: CountDownCloseView): LogUtils = LogUtils
    }
}
