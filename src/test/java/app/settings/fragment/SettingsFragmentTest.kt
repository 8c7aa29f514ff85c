/*
 * Opens the settings pages the way the app does, routing through ARouter to
 * FragmentContainerActivity. It checks that their close switches write to PreferenceStore and read
 * back when a page is opened again. ShadowMMKV and the color-state-list shadow replace host
 * behavior, with their packages instrumented so the shadows apply. setUp starts MMKV and ARouter
 * through HostRoutes and removes both long values the 24-hour switches use. openPage takes the
 * started intent, builds the container from it and returns the preference fragment placed in
 * android.R.id.content.
 */
package app.settings.fragment

import android.app.Application
import android.content.Intent
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import app.container.FragmentContainerActivity
import app.prefs.PreferenceStore
import app.protect.strings.codec.ByteDecoder
import com.alibaba.android.arouter.launcher.ARouter
import app.settings.HostRoutes
import host.ShadowColorStateListInflaterCompat
import host.ShadowMMKV
import core.security.text.codec.bytes.ByteValueDecoder
import oOO0O0o0.oO0OoO00.o0oo00oO.o0oo00oO.settings.more.MoreCardFragment
import oOO0O0o0.oO0OoO00.o0oo00oO.o0oo00oO.settings.more.MoreNewsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.open.main.R as OpenR
import com.app.openlib.R as OpenLibR

@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [ShadowMMKV::class, ShadowColorStateListInflaterCompat::class],
    instrumentedPackages = ["com.tencent.mmkv", "androidx.core.content.res"]
)
class SettingsFragmentTest {

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        HostRoutes.start(app)
        // the host's MMKV lives as long as the test run: each test starts with no close times
        PreferenceStore.getInstance().longValue.removeValueForKey(ByteDecoder.decode(byteArrayOf(), 229))
        PreferenceStore.getInstance().longValue.removeValueForKey(ByteDecoder.decode(byteArrayOf(), 226))
    }

    // The container opens the page named by its route (the name under the container's key), as the app does
    private fun openPage(route: String): PreferenceFragmentCompat {
        ARouter.getInstance().build("/open/activity/container")
            .withString(ByteValueDecoder.decode(byteArrayOf(), 16), route)
            .navigation(app)
        // Under Robolectric the navigation only records the start intent; nextStartedActivity
        // takes it so the test can build that activity itself.
        val started: Intent = shadowOf(app).nextStartedActivity
        assertEquals(FragmentContainerActivity::class.java.name, started.component!!.className)
        // Building from the recorded intent keeps the route extra, so the container picks its page
        // from it.
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, started).setup().get()
        // Idling finishes the container's fragment transaction before the lookup by container id.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(android.R.id.content) as PreferenceFragmentCompat
    }

    /**
     * Looks up a switch by the string resource holding its key; the !! fails the test when the
     * page has no such switch.
     */
    private fun PreferenceFragmentCompat.switch(key: Int): SwitchPreferenceCompat =
        findPreference(getString(key))!!

    @Test
    fun lockScreenNewsSwitchIsKeptAndReadBackWhenTheSettingsOpenAgain() {
        val page = openPage("/open/fragment/setting")
        assertTrue(page is SettingsFragment)
        val news = page.switch(OpenR.string.open_key_lsc_news_close_24h)
        // With the close time removed in setUp, the switch starts off.
        assertFalse(news.isChecked)

        news.performClick()

        // Turning it on stores a close time above zero under the same key setUp cleared.
        assertTrue(PreferenceStore.getInstance().longValue.decodeLong(ByteDecoder.decode(byteArrayOf(), 229), 0) > 0)
        val again = openPage("/open/fragment/setting")
        assertTrue(again.switch(OpenR.string.open_key_lsc_news_close_24h).isChecked)
        // The card switch keeps its own close time and stays off.
        assertFalse(again.switch(OpenR.string.open_key_cs_close_24h).isChecked)

        // Turning the news switch off again is read back as off on the next opening.
        again.switch(OpenR.string.open_key_lsc_news_close_24h).performClick()
        assertFalse(openPage("/open/fragment/setting").switch(OpenR.string.open_key_lsc_news_close_24h).isChecked)
    }

    @Test
    fun cardSwitchIsOnOnlyWithin24HoursOfTheClose() {
        // A close 23 hours ago lies within the 24-hour window and reads on; 25 hours ago lies
        // outside it and reads off.
        PreferenceStore.getInstance().setCsCloseTime(System.currentTimeMillis() - 23 * 3600_000L)
        assertTrue(openPage("/open/fragment/setting").switch(OpenR.string.open_key_cs_close_24h).isChecked)

        PreferenceStore.getInstance().setCsCloseTime(System.currentTimeMillis() - 25 * 3600_000L)
        val page = openPage("/open/fragment/setting")
        val cs = page.switch(OpenR.string.open_key_cs_close_24h)
        assertFalse(cs.isChecked)

        // Clicking the off switch records a new close time, which reads on at the next opening.
        cs.performClick()
        assertTrue(openPage("/open/fragment/setting").switch(OpenR.string.open_key_cs_close_24h).isChecked)
    }

    @Test
    fun moreNewsPageKeepsItsCloseForeverSwitch() {
        // The more_lcs route resolves to MoreNewsFragment, whose close-forever switch stores a
        // boolean that reads back true.
        val page = openPage("/open/fragment/setting/more_lcs")
        assertTrue(page is MoreNewsFragment)

        page.switch(OpenLibR.string.open_key_lsc_news_close_forever).performClick()

        assertTrue(PreferenceStore.value.mmkv.decodeBool(
            com.toolkit.text.codec.bytes.ByteDecoder.decode(byteArrayOf(), 207), false))
    }

    @Test
    fun moreCardPageKeepsItsCloseForeverSwitch() {
        // The more_card route resolves to MoreCardFragment, whose close-forever switch stores its
        // own boolean.
        val page = openPage("/open/fragment/setting/more_card")
        assertTrue(page is MoreCardFragment)

        page.switch(OpenLibR.string.open_key_cs_close_forever).performClick()

        assertTrue(PreferenceStore.value.mmkv.decodeBool(
            lib.text.codec.strings.StringDecoder.decode(byteArrayOf(), 102), false))
    }
}
