package lqd.deferred

import android.os.Looper
import app.core.globals.AppGlobals
import app.core.globals.impl.AppInfoImpl
import app.core.hub.SdkLauncher
import app.init.module.ModuleInitializers
import app.init5.AppStarter
import app.screen.lifecycle.AppState
import app.sdk.init.SdkInitializer
import com.app.core.info.ProviderHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.atomic.AtomicBoolean
import app.sdk.platform.core.startup.SdkInitializer as Platform

/** At app start the late module initializer sets the app info and starts the mediation SDK through init5.AppStarter. */
// init5.AppStarter starts once a process: a sandbox of its own keeps other tests' starts out of this one
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["lqd.deferred"])
class LateInitializerTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        ProviderHolder.providerRef.set(null)
        AppStarter::class.java.getDeclaredField("initialized").apply { isAccessible = true }
            .let { (it.get(AppStarter.instance) as AtomicBoolean).set(false) }
        Platform.started.clear()
        SdkLauncher.launches.clear()
        AppState.instance.busy.value = false
    }

    @Test
    fun theStartSetsTheAppInfoAndStartsThePlatformSdk() {
        // the module step of the start, as androidx.startup runs it (manifest meta-data)
        ModuleInitializers().create(app)

        assertTrue(AppGlobals.appComponentProvider.value.appInfo is AppInfoImpl)
        assertTrue(ProviderHolder.providerRef.get() is SdkInitializer)
        assertEquals(listOf(app), Platform.started)
        assertEquals(1, SdkLauncher.launches.size)
    }

    @Test
    fun initRunsOnceAndAnEmptyBuyChannelTurnsTheAdsOff() {
        val sdk = SdkInitializer()
        // handed over as the module's attach does: the SDK start reads the app's info from it
        ProviderHolder.setProviderIfAbsent(sdk)
        sdk.init(app)
        sdk.init(app)
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(app, Platform.started.single())
        assertEquals(1, SdkLauncher.launches.size)
        // the SDK's device info knows no buy channel: no ads
        assertEquals(false, sdk.adEnabled.value)
    }
}
