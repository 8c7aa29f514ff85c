/*
 * Checks that SettingsScreenFactory builds the settings page for its route and sets the dialog
 * options for it. The test runs with the MMKV and color-state-list shadows and starts the host
 * through HostRoutes before any page is made. The page is committed into a plain activity so its
 * preferences exist, and its arguments must carry a decoded boolean key set to false. configure()
 * then fills a DialogConfig with offset 1, not cancelable, dismiss on touch and centered gravity.
 */
package app.ui.screen

import android.os.Looper
import android.view.Gravity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.preference.SwitchPreferenceCompat
import app.settings.HostRoutes
import app.settings.fragment.SettingsFragment
import app.support.text.StringDecoder
import app.ui.ScreenSpec
import app.ui.base.core.route.Route
import app.ui.base.core.route.ScreenInfo
import app.ui.screen.card.dialog.config.DialogConfig
import host.ShadowColorStateListInflaterCompat
import host.ShadowMMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.open.main.R as OpenR

@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [ShadowMMKV::class, ShadowColorStateListInflaterCompat::class],
    instrumentedPackages = ["com.tencent.mmkv", "androidx.core.content.res"]
)
class SettingsScreenFactoryTest {

    @Test
    fun theFactoryOpensTheSettingsPageAsAFixedDialog() {
        HostRoutes.start(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val owner = Fragment()
        val factory = SettingsScreenFactory(ScreenSpec.Config(ScreenInfo("settings")))

        // owner is a bare Fragment passed as the page's owner; the route picks SettingsFragment.
        val screen = factory.createScreen(Route.RouteRequest("/open/fragment/setting"), owner)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(screen is SettingsFragment)
        // With true as the default, the check passes only when the arguments hold an explicit
        // false.
        assertFalse(screen.requireArguments().getBoolean(StringDecoder.decode(byteArrayOf(), 82), true))
        // Finding a switch by its key shows the preference screen was inflated.
        assertNotNull((screen as SettingsFragment)
            .findPreference<SwitchPreferenceCompat>(screen.getString(OpenR.string.open_key_lsc_news_close_24h)))

        // The same owner and the activity go into the options the factory fills.
        val options = DialogConfig(activity, owner)
        factory.configure(options)
        assertEquals(1, options.offset)
        assertFalse(options.cancelable)
        assertTrue(options.dismissOnTouch)
        assertEquals(Gravity.CENTER, options.gravity)
    }
}
