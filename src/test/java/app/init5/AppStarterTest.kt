/*
 * Checks that the SDK start's stage callbacks drive config loading against a local ConfigBackend.
 * Each test starts the backend, installs a fixed AppInfo.Config and clears AppInfo.isInitialized,
 * and tearDown stops the backend. The test serves one config body, then reports the base stage's
 * success to AppStarter's StateListener and polls until ConfigStore holds the served param. It
 * then reports the ad stage and polls until AdEntry's config result finds the served ad position.
 * Both checks poll rather than read results at once, since the loads are only seen later.
 */
package app.init5

import app.backend.config.ConfigBackend
import app.config.core.ConfigStore
import app.core.data.config.AdEntry
import app.sdk.common.config.AppInfo
import app.sdk.platform.core.startup.InitResult
import app.sdk.platform.core.startup.InitStage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The SDK start's stages drive the config: the base stage fetches the remote config, the ad stage loads its ad positions. */
@RunWith(RobolectricTestRunner::class)
class AppStarterTest {
    private lateinit var backend: ConfigBackend

    @Before
    fun setUp() {
        // A fresh backend for each test, stopped in tearDown, so a path served here does not carry
        // into the next test.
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
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Polls condition every 50 ms for up to 20 seconds and throws an AssertionError naming what
     * once the deadline passes; a condition that already holds returns at once without sleeping.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(50)
        }
    }

    @Test
    fun theBaseStageFetchesTheConfigAndTheAdStageLoadsItsPositions() {
        // The served body holds both the param the base-stage check reads (startTab, calendar) and
        // the ad entry the ad-stage check looks up (value group9, type video).
        backend.put(
            "/appCfg/v32",
            """{"code":0,"data":{"params":{"startTab":"calendar"},"adCfg":[{"kind":"reward_pos","type":"video","value":"group9"}]}}"""
        )
        val listener = AppStarter.instance.StateListener()

        // The base stage is reported first; the ad stage is only reported once the fetched config
        // is seen in ConfigStore.
        listener.onStateChanged(InitStage.BASE, InitResult.SUCCESS)
        waitFor("the config fetch") { ConfigStore.getParam("startTab") == "calendar" }

        listener.onStateChanged(InitStage.AD, InitResult.SUCCESS)
        // find is asked for group9 with 2; the assertion after it reads the found entry's type,
        // which the served JSON sets to video.
        waitFor("the ad config load") { AdEntry.instance.configResult.value()?.value?.find("group9", 2) != null }
        assertEquals("video", AdEntry.instance.configResult.value()!!.value!!.find("group9", 2)!!.type)
    }
}
