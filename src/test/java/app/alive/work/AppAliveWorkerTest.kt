/*
 * Tests the daily alive count by running its worker directly instead of through WorkManager's
 * scheduling. setUp sets the app context and initializes WorkManager with a default configuration.
 * tearDown cancels all work and clears the delegate, so the next test can initialize afresh.
 * runAliveWork builds the worker through the default factory with hand-made parameters, runs it,
 * and polls until the unique work named by WorkScheduler is enqueued. nextRunDelay reads that
 * enqueued spec's initial delay from the work database, and the tests compare it and the stored
 * count with the expected day boundary.
 */
package app.alive.work

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import app.cache.AppContextHolder
import app.cache.counter.store.CounterStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.math.abs

// A plain application; WorkManager starts through androidx.startup as the manifest has it
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppAliveWorkerTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppContextHolder.application = app
        // what the manifest's WorkManagerInitializer does at start (Robolectric starts no providers here)
        WorkManagerImpl.setDelegate(null) // an earlier test of this process may have started one
        WorkManager.initialize(app, Configuration.Builder().build())
    }

    @After
    fun tearDown() {
        // result.get() blocks until the cancel is applied, so no work from this test is still
        // enqueued when the next test looks at the unique work.
        WorkManager.getInstance(app).cancelAllWork().result.get()
        WorkManagerImpl.setDelegate(null)
    }

    /** Runs the alive count as WorkManager's worker factory would, and waits until it has put its next run in place. */
    private fun runAliveWork() {
        val impl = WorkManagerImpl.getInstance(app)
        // The parameters are a fresh id, empty input, no tags, run attempt 0 and a separate
        // executor for the worker's background work. Their progress and foreground updaters are
        // backed by this process's work database.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0,
            Executors.newSingleThreadExecutor(), impl.workTaskExecutor, WorkerFactory.getDefaultWorkerFactory(),
            WorkProgressUpdater(impl.workDatabase, impl.workTaskExecutor),
            WorkForegroundUpdater(impl.workDatabase, impl.processor, impl.workTaskExecutor)
        )
        val worker = WorkerFactory.getDefaultWorkerFactory()
            .createWorkerWithDefaultFallback(app, AppAliveWorker::class.java.name, params)!!
        // startWork must finish with Success within ten seconds. The loop below then polls up to
        // 200 times, 50 ms apart and idling the main looper each round, for the next run to be
        // enqueued.
        assertTrue(worker.startWork().get(10, TimeUnit.SECONDS) is ListenableWorker.Result.Success)
        val manager = WorkManager.getInstance(app)
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val infos = manager.getWorkInfosForUniqueWork(WorkScheduler.workName).get()
            if (infos.any { it.state == WorkInfo.State.ENQUEUED }) return
            Thread.sleep(50)
        }
        throw AssertionError("the alive count put no next run in place")
    }

    private fun nextRunDelay(): Long {
        val manager = WorkManager.getInstance(app)
        // single fails when there is no enqueued entry or more than one, so each run must leave
        // exactly one next run.
        val next = manager.getWorkInfosForUniqueWork(WorkScheduler.workName).get().single { it.state == WorkInfo.State.ENQUEUED }
        // the work database is read off the main thread, as WorkManager does
        return Executors.newSingleThreadExecutor().submit<Long> {
            WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(next.id.toString())!!.initialDelay
        }.get()
    }

    @Test
    fun countsTheFirstDayAndRunsAgainAtOneInTheMorning() {
        runAliveWork()
        assertEquals(1, CounterStore.getLong(AppAliveWorker.countKey)!!.count)

        // Tomorrow at 01:00:01 is the expected next run. For a run at 15:00 that is ten hours and
        // one second later, and the one-minute tolerance covers the time between scheduling and
        // this computation.
        val tomorrowAtOne = Calendar.getInstance().apply {
            add(Calendar.DATE, 1)
            set(Calendar.HOUR_OF_DAY, 1); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 1); set(Calendar.MILLISECOND, 0)
        }
        val expected = tomorrowAtOne.timeInMillis - System.currentTimeMillis()
        val delay = nextRunDelay()
        assertTrue("next run in $delay ms, expected about $expected", abs(delay - expected) < 60_000)
    }

    @Test
    fun countsADayOnlyAfterOneInTheMorningFollowingTheLastCount() {
        // counter_store is the preferences file where the count's time sits under the count key
        // plus #time, which lets the test move the last count back by hand.
        val prefs = app.getSharedPreferences("counter_store", Context.MODE_PRIVATE)
        // counted today: the count stays
        CounterStore.putLong(AppAliveWorker.countKey, 3)
        runAliveWork()
        assertEquals(3, CounterStore.getLong(AppAliveWorker.countKey)!!.count)

        // counted two days ago: one more day
        prefs.edit().putLong(AppAliveWorker.countKey + "#time", System.currentTimeMillis() - 2 * 24 * 3600_000L).commit()
        runAliveWork()
        assertEquals(4, CounterStore.getLong(AppAliveWorker.countKey)!!.count)
    }
}
