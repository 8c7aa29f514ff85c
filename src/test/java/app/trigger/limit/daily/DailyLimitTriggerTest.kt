/*
 * Checks that DailyLimitTrigger, once activated, answers a Wi-Fi change from NetworkMonitor by
 * starting PickerActivity. It also checks that the trigger holds the event back when switched off,
 * when the day's quota is reached, within its interval, or after it is deactivated. setUp puts a
 * NewsConfig into AppConfigManager, activates the trigger and waits past its start hold.
 * wifiChanged() sets the event value, idles and returns the next started intent, or null. tearDown
 * removes the trigger's observer and resets the config, and sets the daily limit back to 20.
 */
package app.trigger.limit.daily

import android.content.Intent
import android.os.Looper
import app.cache.pagekey.NewsConfig
import app.config.core.ConfigBundle
import app.config.sign.request.ApiResponse
import app.event.NetworkMonitor
import app.popup.ui.ConsoleHost
import app.safe.data.api.AppConfigManager
import app.scenes.quota.TimeQuotaGuard
import app.scenes.task.ScenesTaskFragment
import app.sheet.picker.PickerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DailyLimitTriggerTest {

    private val trigger = DailyLimitTrigger()
    /**
     * Kept as a field so tests flip the same instance the config state holds.
     */
    private val config = NewsConfig()
    private val app = RuntimeEnvironment.getApplication()

    private fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Sends the Wi-Fi change as NetworkMonitor's receiver posts it; gives the popup the trigger opened, or null. */
    private fun wifiChanged(): Intent? {
        NetworkMonitor.events.value = "wifi"
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity also takes the intent off the list, so each call sees only what its
        // own event started.
        return shadowOf(app).nextStartedActivity
    }

    @Before
    fun setUp() {
        AppConfigManager.getInstance().configState = ApiResponse(0, null, ConfigBundle().apply { infoRef = config })
        trigger.activate()
        idleFor(121) // the trigger holds back what comes within 120 s of its start
    }

    @After
    fun tearDown() {
        NetworkMonitor.events.removeObserver(trigger.callbackHandler)
        AppConfigManager.getInstance().configState = null
        TimeQuotaGuard.getInstance().dailyLimit = 20
    }

    @Test
    fun wifiChangeOpensTheWifiSceneThroughTheHostAndOneWithinTheIntervalIsHeldBack() {
        val popup = wifiChanged()!!
        assertEquals(PickerActivity::class.java.name, popup.component!!.className)

        // Building PickerActivity from the intent lets its ConsoleHost load the scene; the loop
        // waits up to 20 s in 100 ms steps.
        val activity = Robolectric.buildActivity(PickerActivity::class.java, popup).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(android.R.id.content) as ConsoleHost
        val page = { host.childFragmentManager.findFragmentById(host.binding.stepContainer.id) }
        var waited = 0L
        while (page() !is ScenesTaskFragment && waited < 20_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            waited += 100
        }
        assertTrue(page() is ScenesTaskFragment)
        // The Wi-Fi event gives mode 15.
        assertEquals(15, host.viewModel.config.mode)
        activity.finish()

        // 30 s after the popup is still inside the interval, so no popup opens; after 121 s more,
        // one opens again.
        idleFor(30)
        assertNull(wifiChanged())
        idleFor(121)
        assertEquals(PickerActivity::class.java.name, wifiChanged()!!.component!!.className)
    }

    @Test
    fun triggersSwitchedOffOrTheDaysQuotaReachedHoldTheEventBack() {
        config.enabled = false
        assertNull(wifiChanged())

        config.enabled = true
        // Setting the limit to today's count means the quota is already reached.
        TimeQuotaGuard.getInstance().dailyLimit = TimeQuotaGuard.getInstance().shownToday()
        // The 121 s wait keeps the start hold and the interval out of the result, so only the
        // quota can hold the event back.
        idleFor(121)
        assertNull(wifiChanged())
    }

    @Test
    fun aDeactivatedTriggerHearsNoMoreEvents() {
        // Deactivating stops the trigger from hearing events, so no popup starts.
        trigger.deactivate()

        assertNull(wifiChanged())
    }
}
