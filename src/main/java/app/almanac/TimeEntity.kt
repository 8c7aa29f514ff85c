/*
 * Holds a calendar date as a mutable year, one-based month, day and weekday number, and renders it
 * as a dash-separated year-month-day string that is also logged; equality and hashing use all four
 * fields.
 */
package app.almanac

import app.cache.xlog.XLog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class TimeEntity(var year: Int, var month: Int, var day: Int, var week: Int) {

    fun formatDate(): String {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        // Month is stored one-based, so subtract 1 for Calendar's zero-based MONTH; e.g. 2024, 3,
        // 5 formats as 2024-03-05.
        calendar.set(Calendar.MONTH, month - 1)
        calendar.set(Calendar.DATE, day)
        val format = SimpleDateFormat("yyy-MM-dd")
        val date = Date(calendar.timeInMillis)
        val fmtTime = format.format(date)
        XLog.log("格式化之后的时间-->$fmtTime")
        return fmtTime.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimeEntity) return false

        if (year != other.year) return false
        if (month != other.month) return false
        if (day != other.day) return false
        if (week != other.week) return false

        return true
    }

    /**
     * Multiplies by 31 in field order; e.g. (2024, 1, 1, 1) gives 60297977. The fields are
     * mutable, so changing one after the entity is stored in a hash set leaves it under the old
     * hash.
     */
    override fun hashCode(): Int {
        var result = year
        result = 31 * result + month
        result = 31 * result + day
        result = 31 * result + week
        return result
    }

    override fun toString(): String {
        return "TimeEntity(year=$year, month=$month, day=$day, week=$week)"
    }

    companion object

}
