/*
 * Shared LiveData holders. On first access the date entry is filled once from the device clock and
 * the title with a fixed string, while the luck holder stays empty.
 */
package app.almanac

import androidx.lifecycle.MutableLiveData
import java.util.Calendar

object Almanac {
    @JvmField
    val timeEntries = MutableLiveData<TimeEntity>()

    @JvmField
    val titles = MutableLiveData<String>()

    @JvmField
    val luckEntries = MutableLiveData<TimeEntity>()

    init {
        val instance = Calendar.getInstance()
        val year: Int = instance.get(Calendar.YEAR)
        val month: Int = instance.get(Calendar.MONTH) + 1
        val day: Int = instance.get(Calendar.DAY_OF_MONTH)
        // Sunday becomes 0 and Saturday 6.
        val week: Int = instance.get(Calendar.DAY_OF_WEEK) - 1
        timeEntries.setValue(TimeEntity(year, month, day, week))
        titles.setValue("水瓶座 1月20日~2月18日")
    }
}
