/*
 * Provides two date helpers built on java.text and java.util.Calendar. One formats a Date with a
 * pattern the caller gives. The other tells whether a millisecond timestamp falls on a different
 * local calendar day than the current time.
 */
package app.gold.lottery.animation

import app.common.text.codec.bytes.ByteValueDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import shared.strings.codec.StringDecoderUtil

object DateUtils {

    init {
        // 初始化时解码字符串，结果未使用
        StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 69)
        ByteValueDecoder.decode(byteArrayOf(), 59)
        StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 209)
        StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 134)
        ByteValueDecoder.decode(byteArrayOf(), 1)
    }

    /**
     * A new SimpleDateFormat is built on each call with the device's default locale, so month and
     * day names follow that locale. A malformed pattern makes the constructor throw
     * IllegalArgumentException.
     */
    fun formatDate(date: Date, pattern: String): String {
        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        return sdf.format(date)
    }

    /**
     * 验证时间戳与当前时间是否处于不同的日子（比较年份和年内天数）
     *
     * @param timestamp 需要比较的时间戳（毫秒）
     * @return 年份或年内天数不同返回true，否则（包括 timestamp 为 null）返回false
     */
    fun isDifferentDay(timestamp: Long?): Boolean {
        if (timestamp == null) return false
        // 获取当前时间戳
        val todayTimestamp = System.currentTimeMillis()

        // 创建Calendar实例
        val calendar1 = Calendar.getInstance().apply {
            // 设置日历时间为 todayTimestamp
            timeInMillis = todayTimestamp
        }

        // Both calendars use the default time zone, so days split at local midnight. For example,
        // 23:59 and 00:01 the next local day differ in DAY_OF_YEAR and return true. The year check
        // also catches the same day number in two different years.
        val calendar2 = Calendar.getInstance().apply {
            // 设置日历时间为 timestamp
            timeInMillis = timestamp
        }

        // 比较两个日历的年份和年内天数是否不同
        return calendar1.get(Calendar.YEAR) != calendar2.get(Calendar.YEAR) ||
            calendar1.get(Calendar.DAY_OF_YEAR) != calendar2.get(Calendar.DAY_OF_YEAR)
    }
}
