/*
 * Tests the start step that androidx.startup runs from the manifest, and the descriptor filter
 * that StartupInitializer adds to AdEntry. The first test installs InitializationProvider so the
 * eager initializers run. It then asks for ModuleInitializers and checks the order of the modules
 * it returns and their effects. The other two tests call StartupInitializer.onCreate directly and
 * inspect AdEntry's filter list. The privacy state is a shared static, so it is reset to UNKNOWN
 * after each test.
 */
package lqd.startup

import app.ads.sdk.core.loader.session.model.Descriptor
import app.init.analytics.TrackerInitializer
import app.init4.LifecycleInitializer
import app.init.module.ModuleInitializers
import app.startup.config.StringConfigInitializer
import app.strings.StringMap
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import common.text.codec.bytes.decode.ByteDecoder
import core.platform.startup.api.util.privacy.PrivacyChecker
import core.sdk.ads.entry.main.AdEntry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartupInitializerTest {

    @After
    fun resetPrivacy() {
        PrivacyChecker.setPrivacyState(PrivacyChecker.UNKNOWN)
    }

    @Test
    fun startRunsTheModuleInitializersHighestPriorityFirst() {
        // the host installs the manifest's providers as Android does at start: androidx.startup runs then
        Robolectric.setupContentProvider(InitializationProvider::class.java, "android.mzctswc.yxectsapple.androidx-startup")
        val startup = AppInitializer.getInstance(RuntimeEnvironment.getApplication())

        assertTrue(startup.isEagerlyInitialized(ModuleInitializers::class.java))
        // initializeComponent returns the instance already created at start, so the list reflects
        // that start rather than a new run.
        val modules: List<Any> = startup.initializeComponent(ModuleInitializers::class.java)
        assertEquals(
            listOf(
                lqd.deferred.LateInitializer::class.java,
                TrackerInitializer::class.java, app.init2.AppInitializer::class.java, LifecycleInitializer::class.java,
                StartupInitializer::class.java, StringConfigInitializer::class.java
            ),
            modules.map { it.javaClass }
        )
        // StartupInitializer added its descriptor filter, StringConfigInitializer filled the link map
        assertTrue(AdEntry.getInstance().filters.isNotEmpty())
        assertEquals(
            ByteDecoder.decode(byteArrayOf(), 40),
            StringMap.getInstance().get(ByteDecoder.decode(byteArrayOf(), 91))
        )
    }

    @Test
    fun refusedPrivacyAddsNoFilter() {
        // The filter list belongs to the singleton and is shared, so the count is taken before the
        // call instead of being expected to be zero.
        val filters = AdEntry.getInstance().filters
        val before = filters.size
        PrivacyChecker.setPrivacyState(PrivacyChecker.REFUSED)

        StartupInitializer().onCreate(RuntimeEnvironment.getApplication())

        assertEquals(before, filters.size)
    }

    @Test
    fun descriptorsAreHeldBackUntilTheSdkHasStarted() {
        StartupInitializer().onCreate(RuntimeEnvironment.getApplication())

        val filter = AdEntry.getInstance().filters.last()
        // A false result means the descriptor is held back; the SDK is never started in this test.
        assertFalse(filter.apply(Descriptor("kind", "type", "value")))
    }
}
