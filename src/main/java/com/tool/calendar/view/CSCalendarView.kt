package com.tool.calendar.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.calendar.ui.binding.CalendarLayoutBinding

/** The month card of the calendar page: a title with the month and the month's grid (calendar_layout). */
class CSCalendarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val mBinding: CalendarLayoutBinding = CalendarLayoutBinding.inflate(LayoutInflater.from(context), this, true)
}
