package app.alive.work

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.cache.AppContextHolder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/** Schedules the daily alive count (AppAliveWorker) and formats the times it logs. */
object WorkScheduler {

    /** The unique work name of the alive count. */
    val workName: String = AppAliveWorker::class.java.name

    fun formatDateTime(calendar: Calendar): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(calendar.time)

    /** Runs the alive count again after [delaySeconds], in place of a run already waiting; returns once enqueued. */
    fun rescheduleSync(delaySeconds: Long) {
        val request = OneTimeWorkRequest.Builder(AppAliveWorker::class.java)
            .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
            .addTag(workName)
            .build()
        WorkManager.getInstance(AppContextHolder.context)
            .enqueueUniqueWork(workName, ExistingWorkPolicy.REPLACE, request)
            .result.get()
    }
}
