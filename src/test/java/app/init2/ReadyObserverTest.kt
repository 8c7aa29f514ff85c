package app.init2

import android.os.Looper
import android.provider.Settings
import app.backend.config.ConfigBackend
import app.init.module.ModuleInitializers
import app.lifecycle.bridge.LifecycleCallbacks
import app.lifecycle.bridge.WidgetCallbacks
import app.request.handler.Session
import app.sdk.common.config.AppInfo
import app.sdk.platform.core.startup.InitResult
import app.sdk.platform.core.startup.InitStage
import app.startup2.AppStarter
import app.text.decode.ByteDecoder
import com.util.text.codec.bytes.ByteValueDecoder
import guard.runtime.text.StringDecoderUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** At start the init2 initializer waits for the session; once it is ready the share settings of the fetched config reach the session. */
// The start step runs once a process: a sandbox of its own (instrumenting this package too) gives it a fresh process,
// untouched by the app state other tests leave in theirs
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.init2"])
class ReadyObserverTest {
    private lateinit var backend: ConfigBackend

    @Before
    fun setUp() {
        backend = ConfigBackend.start()
        // androidx.startup runs its module step once a process (its singleton outlives a Robolectric test): run this
        // start's module step as it does; the init2 initializer (manifest) then waits for the session. The SDK start
        // installs the app's own info; the run's identity replaces it, and the device has the setting that the
        // signing reads by a hidden name (put under the decoder's token)
        ModuleInitializers().create(RuntimeEnvironment.getApplication())
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver,
            StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 150), "a1b2c3d4e5f60789")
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
    }

    @After
    fun tearDown() {
        backend.stop()
        Session.getInstance().waiters.value = null
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(50)
        }
    }

    @Test
    fun theReadySessionTakesTheShareSettingsOfTheFetchedConfig() {
        backend.put(
            "/appCfg/v32",
            """{"code":0,"data":{"msgCfg":{"link":"share-app","enabled":true,"retryCount":2,"maxRetries":5,"mode":1}}}"""
        )
        val session = Session.getInstance()
        session.waiters.value = null
        assertTrue(AppStarter.sessionState.hasObservers())

        // the SDK's base stage makes the session ready and fetches the config
        app.init5.AppStarter.instance.StateListener().onStateChanged(InitStage.BASE, InitResult.SUCCESS)

        waitFor("the share parameters") { session.current?.appId == "share-app" }
        assertTrue(session.find(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 88)) is LifecycleCallbacks)
        assertTrue(session.find(ByteValueDecoder.decode(byteArrayOf(), 32)) is WidgetCallbacks)
        assertTrue(session.enabled)
        assertEquals(2, session.retryCount)
        assertEquals(5, session.maxRetries)
        val params = session.current!!
        assertEquals("share-app", params.appId)
        assertEquals("lsn-3", params.title)
        assertEquals("device-9", params.summary)
        assertEquals("prj-7", params.link)
        assertEquals("app-1", params.path)
    }

    @Test
    fun aFailedFetchLeavesTheSessionTheDefaultShareParameters() {
        val session = Session.getInstance()
        session.waiters.value = null

        // the config server answers nothing for the config: the fetch is stored as an error answer, without data
        app.init5.AppStarter.instance.StateListener().onStateChanged(InitStage.BASE, InitResult.SUCCESS)

        val fallback = ByteDecoder.decode(byteArrayOf(), 226)
        waitFor("the default share parameters") { session.current?.appId == fallback }
        assertEquals("lsn-3", session.current!!.title)
        assertEquals("app-1", session.current!!.path)
    }
}
