/*
 * Checks that SearchingPage is reached through its ARouter path and, once built, shows a white
 * window background with the fragment named in its meta-data placed in android.R.id.content. The
 * Config installs the MMKV and compat colour-state-list shadows and instruments their packages so
 * the shadows take effect.
 */
package app.page

import android.content.ComponentName
import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import app.settings.HostRoutes
import app.settings.fragment.SettingsFragment
import com.alibaba.android.arouter.launcher.ARouter
import host.ShadowColorStateListInflaterCompat
import host.ShadowMMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [ShadowMMKV::class, ShadowColorStateListInflaterCompat::class],
    instrumentedPackages = ["com.tencent.mmkv", "androidx.core.content.res"]
)
class SearchingPageTest {

    @Test
    fun opensByItsRouteOnAWhiteWindowWithTheContainersFragment() {
        val app = RuntimeEnvironment.getApplication()
        // Routes must be started before build() can resolve the path below.
        HostRoutes.start(app)
        // its manifest entry names the page's fragment in the container's meta-data
        shadowOf(app.packageManager).addOrUpdateActivity(ActivityInfo().apply {
            name = SearchingPage::class.java.name
            packageName = app.packageName
            metaData = Bundle().apply { putString("Contain:Fragment", SettingsFragment::class.java.name) }
        })

        // Navigating with the application as context only records the start intent in the shadow;
        // the activity is then built from that intent, so it receives exactly what the router put
        // in it.
        ARouter.getInstance().build("/quavilor/page/searching").navigation(app)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ComponentName(app, SearchingPage::class.java), started.component)
        val page = Robolectric.buildActivity(SearchingPage::class.java, started).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        // -1 is 0xFFFFFFFF as an ARGB int, which is opaque white.
        assertEquals(-1, (page.window.decorView.background as ColorDrawable).color)
        assertTrue(page.supportFragmentManager.findFragmentById(android.R.id.content) is SettingsFragment)
    }
}
