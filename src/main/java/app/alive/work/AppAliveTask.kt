/*
 * Counts the days on which the app has been alive, then books its own next run. attach starts an
 * IO coroutine that reads the stored count and timestamp under AppAliveWorker.countKey. It sets
 * the count to 1 when nothing is stored or the count is zero. Otherwise it adds one only once the
 * current time is past 1:00:01 on the day after the stored timestamp. It then completes the
 * completer with success and asks WorkScheduler to run again at 1:00:01 the next day, using
 * AppAliveWorker's logger and keys throughout.
 */
package app.alive.work

import androidx.work.ListenableWorker
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.cache.counter.store.CounterStore
import app.startup2.EventBroadcaster
import app.text.codec.bytes.ByteValueDecoder
import shared.futures.resolve.Attachable
import shared.futures.resolve.Completer
import shared.text.codec.strings.StringDecoderUtil

/**
 * Checks whether or not we should increase the current count. Also reschedules work to run again
 * at 1am the following day.
 */
object AppAliveTask : Attachable<ListenableWorker.Result> {
    /**
     * Returns the storage key right away, while the completer is set later from the background
     * coroutine, so the worker's result arrives asynchronously.
     */
    override fun attach(completer: Completer<ListenableWorker.Result>): Any? {
        GlobalScope.launch(Dispatchers.IO) {
            with(AppAliveWorker) {
                store.info(StringDecoderUtil.decode(byteArrayOf(), 22))
                val nowCal = Calendar.getInstance()
                val previous = CounterStore.getLong(countKey)
                // A missing entry and a stored zero both take the first-run path, so the counter
                // restarts at 1.
                if (previous == null || previous.count == 0) {
                    store.info("${StringDecoderUtil.decode(byteArrayOf(), 164)}${previous?.count})")
                    EventBroadcaster.trackEvent(StringDecoderUtil.decode(byteArrayOf(), 225))
                    CounterStore.putLong(countKey, 1)
                } else {
                    // Let's gather all the times that would be useful when debugging.
                    val previousCal = Calendar.getInstance().apply { timeInMillis = previous.timestamp }

                    // The threshold is 1:00:01 on the day after the previous write: a count stored
                    // at 23:50 on the 5th can only advance after 01:00:01 on the 6th.
                    val midnight = Calendar.getInstance()
                        .apply { timeInMillis = previous.timestamp }
                        .apply { add(Calendar.DATE, 1) }
                        .apply { set(Calendar.HOUR_OF_DAY, 1) }
                        .apply { set(Calendar.MINUTE, 0) }
                        .apply { set(Calendar.SECOND, 1) }
                        .apply { set(Calendar.MILLISECOND, 0) }

                    store.debug(
                        WorkScheduler.formatDateTime(previousCal) +
                            StringDecoderUtil.decode(byteArrayOf(), 238) +
                            WorkScheduler.formatDateTime(midnight) +
                            ByteValueDecoder.decode(byteArrayOf(), 160) +
                            WorkScheduler.formatDateTime(nowCal)
                    )
                    // A run before the threshold leaves the count unchanged and only logs a
                    // warning, so several runs in one day add at most one.
                    if (nowCal.after(midnight)) {
                        store.info(
                            StringDecoderUtil.decode(byteArrayOf(), 65) + previous.count +
                                ByteValueDecoder.decode(byteArrayOf(), 140) + (previous.count + 1) + ")"
                        )
                        EventBroadcaster.trackEvent(ByteValueDecoder.decode(byteArrayOf(), 78))
                        CounterStore.putLong(countKey, previous.count + 1)
                    } else {
                        store.warn(ByteValueDecoder.decode(byteArrayOf(), 154) + previous.count + ")")
                    }
                }
                // The worker's result is set before the next run is scheduled.
                completer.set(ListenableWorker.Result.Success())

                // Scheduled to run again at 1am tomorrow
                val tomorrow = Calendar.getInstance()
                    .apply {
                        set(
                            nowCal.get(Calendar.YEAR),
                            nowCal.get(Calendar.MONTH),
                            nowCal.get(Calendar.DAY_OF_MONTH),
                            1, 0, 1
                        )
                    }
                    .apply { add(Calendar.DATE, 1) }
                // The millisecond gap to tomorrow's 1:00:01 is logged as h:m:s. For example,
                // 5,430,000 ms gives 5430 s and 90 min, which logs as 1:30:30, and is then cut to
                // whole seconds.
                val durSec = (tomorrow.timeInMillis - System.currentTimeMillis())
                    .also {
                        val seconds = it / 1000
                        val minutes = seconds / 60
                        val hours = minutes / 60
                        store.info(
                            StringDecoderUtil.decode(byteArrayOf(), 125) +
                                WorkScheduler.formatDateTime(tomorrow) +
                                ByteValueDecoder.decode(byteArrayOf(), 39) +
                                "$hours:${minutes - hours * 60}:${seconds - minutes * 60}" + ")"
                        )
                    }
                    .let { it / 1000 }
                // The delay is given in seconds, and any part below one second is dropped by the
                // integer division.
                WorkScheduler.rescheduleSync(durSec)
            }
        }
        return AppAliveWorker.storageKey
    }
}
