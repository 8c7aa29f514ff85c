/*
 * Checks how PickerFragmentProvider, created for the charging sheet, turns a route into a page.
 * For a known route it returns a ConsoleHost whose arguments carry a PickerState under
 * ConsoleHost.ARG_KEY. The state's mode depends on the route, AppConfig's variant and, for the
 * random route, the scenes in SceneRegistry; an unknown route gives null. modeOf reads back only
 * that mode. tearDown restores variant 1, unregisters scenes 2 and 5 and finishes the activity.
 */
package app.sheet.picker

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.core.data.host.screen.HostScreen
import app.core.data.user.session.screen.ScreenConfig
import app.core.ui.kit.sheet.content.provider.args.SheetArgs
import app.core.ui.kit.sheet.scene.model.registry.SceneRegistry
import app.popup.ui.ConsoleHost
import app.runtime.env.config.AppConfig
import app.scenes.task.ScenesTaskFragment
import app.text.codec.bytes.value.ByteValueDecoder
import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PickerFragmentProviderTest {

    /**
     * A new test instance runs for each test, so each gets its own built activity, which the host
     * hands to the provider.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val host = object : HostScreen {
        override fun activity(): FragmentActivity = activity
    }
    private val provider = PickerFragmentProvider(SheetArgs("charging"))

    /** The routes as the provider compares them (the decoder calls it names). */
    private val chargingRoute = ByteValueDecoder.decode(byteArrayOf(), 96)
    private val randomRoute = o0oo00oO.oO0oooOo(byteArrayOf(), 193)

    @After
    fun tearDown() {
        AppConfig.options.variant = 1
        SceneRegistry.getInstance().unregister(5)
        SceneRegistry.getInstance().unregister(2)
        activity.finish()
    }

    private fun modeOf(route: String): Int? =
        provider.createFragment(ScreenConfig.Request(route), host)
            ?.arguments?.getParcelable<PickerState>(ConsoleHost.ARG_KEY)?.mode

    @Test
    fun chargingRouteOpensTheChargingSceneInThePopupHost() {
        // The false here comes back as the state's cancelable flag.
        val fragment = provider.createFragment(ScreenConfig.Request(chargingRoute, false), host)

        assertTrue(fragment is ConsoleHost)
        val state = fragment!!.arguments!!.getParcelable<PickerState>(ConsoleHost.ARG_KEY)!!
        // Mode 13 under the default variant 1; the second test shows that variant 2 gives 14 for
        // the same route.
        assertEquals(13, state.mode)
        assertEquals("charging", state.key)
        assertEquals(false, state.cancelable)

        // Adding the host lets it load its step; the loop below advances the looper in 100 ms
        // steps for up to 20 s until the step container holds ScenesTaskFragment.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val page = { (fragment as ConsoleHost).childFragmentManager.findFragmentById(fragment.binding.stepContainer.id) }
        var waited = 0L
        while (page() !is ScenesTaskFragment && waited < 20_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            waited += 100
        }
        assertTrue(page() is ScenesTaskFragment)
    }

    @Test
    fun routesPickTheirModeByVariantAndAvailableRandomScenesAndUnknownRoutesGetNoPage() {
        AppConfig.options.variant = 2
        assertEquals(14, modeOf(chargingRoute))

        // the random route picks among the available scenes of type 1 only
        assertNull(modeOf(randomRoute))
        // Both scenes are type 1, but scene 2's check returns false, leaving 5 as the only
        // available one, so 5 becomes the mode.
        SceneRegistry.getInstance().register(SceneRegistry.Scene(SceneRegistry.Info(2, 1)) { false })
        SceneRegistry.getInstance().register(SceneRegistry.Scene(SceneRegistry.Info(5, 1)))
        assertEquals(5, modeOf(randomRoute))

        // A route the provider does not know yields no fragment.
        assertNull(modeOf("no/such/route"))
    }
}
