package com.tool.calendar.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.almanac.Almanac
import app.almanac.TimeEntity
import app.calendar.ui.binding.CalendarLayoutBinding
import java.util.Calendar

/**
 * The month card of the calendar page: a title with the month and the month's grid (calendar_layout). The arrows
 * move to the previous or next month (the same day, or the month's last day when it is shorter), the today image
 * back to today and a tapped day selects it; each sets Almanac.timeEntries, which the page shows and loads.
 */
class CSCalendarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val mBinding: CalendarLayoutBinding = CalendarLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        mBinding.leftImage.setOnClickListener { moveMonth(-1) }
        mBinding.rightImage.setOnClickListener { moveMonth(1) }
        mBinding.todayImage.setOnClickListener { select(Calendar.getInstance()) }
        mBinding.calendar.setOnCalendarSelectListener { day, _ -> select(dayOf(day)) }
    }

    private fun dayOf(day: com.haibin.calendarview.Calendar): Calendar =
        Calendar.getInstance().apply { clear(); set(day.year, day.month - 1, day.day) }

    /** Calendar.add keeps the day, or takes the new month's last day when the month is shorter. */
    private fun moveMonth(months: Int) = select(dayOf(mBinding.calendar.selectedCalendar).apply { add(Calendar.MONTH, months) })

    private fun select(day: Calendar) {
        Almanac.timeEntries.value = TimeEntity(
            day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH),
            day.get(Calendar.DAY_OF_WEEK) - 1
        )
    }
}
