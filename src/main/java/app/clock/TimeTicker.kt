/*
 * Keeps one Calendar set to the current time and publishes it through LiveData, along with hour,
 * minute and date text formatted from it. Construction calls refresh() once and then release(),
 * which registers a broadcast receiver that calls refresh() for two matching intent actions. The
 * registered flag pairs release() with stop(), so the receiver is registered at most once until
 * stop() unregisters it.
 */
package app.clock

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.format.DateFormat
import app.base.core.common.cache.xlog.BaiduSource
import app.base.core.common.framework.fragment.base.BaseAgreementFragment
import app.route.Stoppable
import androidx.lifecycle.MutableLiveData
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean

class TimeTicker : BaseAgreementFragment(), Stoppable {
    private val logger = BaiduSource.create(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 184))

    /**
     * Patterns passed to DateFormat.format in refresh(); the fields are mutable, so a changed
     * pattern takes effect on the next refresh.
     */
    private val formats = TimeFormats()
    val hourText: MutableLiveData<CharSequence> = MutableLiveData()
    val minuteText: MutableLiveData<CharSequence> = MutableLiveData()
    val dateText: MutableLiveData<CharSequence> = MutableLiveData()

    val calendar: MutableLiveData<Calendar> = MutableLiveData()
    /**
     * Created on first access to currentCalendar, and that first creation also posts the instance
     * to calendar, which delivers it asynchronously on the main thread.
     */
    val calendarLazy: Lazy<Calendar> = lazy {
        Calendar.getInstance().also { calendar.postValue(it) }
    }

    val currentCalendar: Calendar
        get() = calendarLazy.value

    /**
     * True while timeReceiver is registered; compareAndSet turns a repeated release() or stop()
     * into a no-op.
     */
    private val registered = AtomicBoolean()

    private val timeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only these two actions trigger refresh(); other intents are ignored.
            if (oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 44) == intent.action
                    || o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 97) == intent.action) {
                refresh()
            }
        }
    }

    init {
        refresh()
        release()
    }

    fun refresh() {
        // The same Calendar instance is updated in place, so observers of calendar receive the
        // same object each time with new contents.
        currentCalendar.timeInMillis = System.currentTimeMillis()
        calendar.setValue(currentCalendar)
        // setValue must be called on the main thread, so refresh() has that requirement too,
        // including when called from onReceive, which runs on the main thread when registered
        // without a handler.
        hourText.setValue(DateFormat.format(formats.hourFormat, currentCalendar))
        minuteText.setValue(DateFormat.format(formats.minuteFormat, currentCalendar))
        dateText.setValue(DateFormat.format(formats.dateFormat, currentCalendar))
    }

    override fun stop() {
        // Flips true to false before unregistering, so calling stop() twice, or before release(),
        // never unregisters twice.
        if (registered.compareAndSet(true, false)) {
            requireContext().unregisterReceiver(timeReceiver)
            logger.record(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 115))
        }
    }

    override fun release() {
        // Flips false to true before registering, so a second release() without a stop() in
        // between does not register the receiver again.
        if (registered.compareAndSet(false, true)) {
            val filter = IntentFilter()
            filter.addAction(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 104))
            filter.addAction(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 18))

            requireContext().registerReceiver(timeReceiver, filter)
            logger.record(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 175))
        }
    }

    class TimeFormats {
        var hourFormat: String = o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 140)
        var minuteFormat: String = o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 68)
        var dateFormat: String = oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 68)
    }
}
