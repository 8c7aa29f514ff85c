/*
 * Tests that WidgetProvider schedules and cancels its two refresh workers, and that its refresh
 * broadcast starts loading hot words. Each test starts a fresh WorkManager for the application,
 * since no manifest provider does it here, and a fresh widget state. tearDown cancels all work and
 * clears WorkManager's instance. Work is found by unique work name, which is each worker's class
 * name.
 */
package telrinex.ui.provider

import android.app.Application
import android.content.Intent
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.cache.AppContextHolder
import app.image.config.ImageConfig
import app.news.appwidget.hot.worker.HotNewsWorker
import app.news.appwidget.hot.worker.HotTimeWorker
import newsapp.common.text.codec.bytes.ByteValueDecoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WidgetProviderTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppContextHolder.application = app
        WidgetProvider.stateRef.set(ImageConfig())
        // what the manifest's WorkManagerInitializer does at start (Robolectric starts no providers here)
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(app, Configuration.Builder().build())
    }

    @After
    fun tearDown() {
        // Waits for the cancel to finish, so no work carries into the next test.
        WorkManager.getInstance(app).cancelAllWork().result.get()
        WorkManagerImpl.setDelegate(null)
    }

    private fun stateOf(worker: Class<*>): WorkInfo.State =
        WorkManager.getInstance(app).getWorkInfosForUniqueWork(worker.name).get().single().state

    @Test
    fun theFirstWidgetSchedulesBothRefreshWorkersAndRemovingTheLastCancelsThem() {
        val provider = WidgetProvider()

        provider.onEnabled(app)
        assertEquals(WorkInfo.State.ENQUEUED, stateOf(HotNewsWorker::class.java))
        assertEquals(WorkInfo.State.ENQUEUED, stateOf(HotTimeWorker::class.java))

        provider.onDisabled(app)
        assertEquals(WorkInfo.State.CANCELLED, stateOf(HotNewsWorker::class.java))
        assertEquals(WorkInfo.State.CANCELLED, stateOf(HotTimeWorker::class.java))
    }

    @Test
    fun theRefreshBroadcastBeforeAnyHotWordsMarksTheListLoadingAndFetchesThem() {
        // The action is ByteValueDecoder entry 221. With no hot words loaded yet, the state's
        // count becomes 1 and a HotNewsWorker is enqueued.
        WidgetProvider().onReceive(app, Intent(ByteValueDecoder.decode(byteArrayOf(), 221)))

        assertEquals(1, WidgetProvider.getState().count)
        assertEquals(WorkInfo.State.ENQUEUED, stateOf(HotNewsWorker::class.java))
    }
}
