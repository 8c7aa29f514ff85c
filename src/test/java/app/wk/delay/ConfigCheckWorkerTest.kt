package app.wk.delay

import android.app.Application
import android.os.Looper
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import kotlinx.coroutines.awaitCancellation
import app.backend.config.ConfigBackend
import app.cache.AppContextHolder
import app.config.core.ConfigStore
import app.safe.data.api.AppConfigManager
import app.sdk.common.config.AppInfo
import app.worker.task.BaseWorkTask
import app.worker.task.ProxyWorker
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The config check runs through the app's worker, schedules the fetches that are due and its own next run;
 * a task cancelled while it runs is not run again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfigCheckWorkerTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var backend: ConfigBackend

    @Before
    fun setUp() {
        AppContextHolder.application = app
        WorkManagerImpl.setDelegate(null) // an earlier test of this process may have started one
        WorkManager.initialize(app, Configuration.Builder().build())
        backend = ConfigBackend.start()
        AppInfo.config = object : AppInfo.Config {
            override fun getOsVersion() = "15"
            override fun getUserAgent() = "agent"
            override fun getAppId() = "app-1"
            override fun getProjectId() = "prj-7"
            override fun getChannel() = "store"
            override fun getDeviceId() = "device-9"
            override fun getOaid() = "oaid-2"
            override fun getLsn() = "lsn-3"
            override fun getAppKey() = "secret"
        }
        // given without the SDK start (which another test's start may have run in this process)
        AppInfo.isInitialized = false
        AppConfigManager.getInstance().configState = null // no config stored yet
    }

    @After
    fun tearDown() {
        backend.stop()
        WorkManager.getInstance(app).cancelAllWork().result.get()
        WorkManagerImpl.setDelegate(null)
    }

    /** Runs [task] as WorkManager runs the app's worker for it. */
    private fun runTask(task: Class<out BaseWorkTask>) {
        assertTrue(worker(task).startWork().get(20, TimeUnit.SECONDS) is ListenableWorker.Result.Success)
    }

    /** The app's worker as WorkManager makes it for [task]. */
    private fun worker(task: Class<out BaseWorkTask>): ListenableWorker {
        val impl = WorkManagerImpl.getInstance(app)
        val params = WorkerParameters(
            UUID.randomUUID(), Data.Builder().putString(ProxyWorker.KEY_TASK, task.name).build(), emptyList(),
            WorkerParameters.RuntimeExtras(), 0,
            Executors.newSingleThreadExecutor(), impl.workTaskExecutor, WorkerFactory.getDefaultWorkerFactory(),
            WorkProgressUpdater(impl.workDatabase, impl.workTaskExecutor),
            WorkForegroundUpdater(impl.workDatabase, impl.processor, impl.workTaskExecutor)
        )
        return WorkerFactory.getDefaultWorkerFactory()
            .createWorkerWithDefaultFallback(app, ProxyWorker::class.java.name, params)!!
    }

    /** Waits (up to 20 s) until [task] has a run waiting, and gives its initial delay. */
    private fun waitingDelay(task: Class<out BaseWorkTask>): Long {
        val manager = WorkManager.getInstance(app)
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val infos = manager.getWorkInfosForUniqueWork(task.name).get().filter { it.state == WorkInfo.State.ENQUEUED }
            if (infos.isNotEmpty()) {
                // the work database is read off the main thread, as WorkManager does
                return Executors.newSingleThreadExecutor().submit<Long> {
                    WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(infos.last().id.toString())!!.initialDelay
                }.get()
            }
            Thread.sleep(100)
        }
        throw AssertionError("no run of ${task.simpleName} waiting")
    }

    @Test
    fun aFailedFetchIsFetchedAgainOnTheNextCheckAndTheCheckReschedules() {
        runTask(ConfigCheckWorker::class.java)
        assertEquals(30_000L, waitingDelay(ConfigCheckWorker::class.java))
        assertEquals(0L, waitingDelay(ProxyDelayGateAlt::class.java))
        assertEquals(2_000L, waitingDelay(ProxyDelayGate::class.java))

        // the fetch fails (the server has nothing yet): stored as an error, so the next check schedules it again
        runTask(ProxyDelayGateAlt::class.java)
        assertTrue(AppConfigManager.getInstance().configState!!.isError)
        assertTrue(ConfigCheckWorker().needsConfigState())

        backend.put("/appCfg/v32", """{"code":0,"data":{"params":{"homeTab":"news"}}}""")
        runTask(ProxyDelayGateAlt::class.java)
        assertEquals("news", ConfigStore.getParam("homeTab"))
        assertTrue(!ConfigCheckWorker().needsConfigState())
    }

    /** A task whose run waits until it is cancelled. */
    class WaitingTask : BaseWorkTask() {
        override suspend fun run(): Boolean {
            started.countDown()
            try {
                awaitCancellation()
            } finally {
                ended.countDown()
            }
        }

        override fun getBackoffDelay(retry: Int) = 1_000L

        companion object {
            val started = CountDownLatch(1)
            val ended = CountDownLatch(1)
        }
    }

    @Test
    fun aTaskCancelledWhileItRunsIsNotRunAgain() {
        val worker = worker(WaitingTask::class.java)
        worker.startWork()
        assertTrue(WaitingTask.started.await(20, TimeUnit.SECONDS))
        ProxyWorker.cancelTask(WaitingTask::class.java)
        worker.stop() // as WorkManager stops the running work of a cancelled unique work
        assertTrue(WaitingTask.ended.await(20, TimeUnit.SECONDS))
        val manager = WorkManager.getInstance(app)
        repeat(30) {
            assertTrue(manager.getWorkInfosForUniqueWork(WaitingTask::class.java.name).get().isEmpty())
            Thread.sleep(100)
        }
    }
}
