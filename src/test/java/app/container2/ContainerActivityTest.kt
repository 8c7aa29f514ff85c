/*
 * Checks ContainerActivity opened through the ARouter path /base/page/container. It should build
 * the fragment class named under Contain:Fragment in its own manifest meta-data, show it in
 * android.R.id.content and finish on back. declareFragment rewrites the activity's ActivityInfo in
 * the shadow package manager before each launch. openByRoute navigates, takes the started intent
 * and runs a real activity with it. Further tests cover a recreated activity and meta-data with no
 * name or a class that does not exist.
 */
package app.container2

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import app.settings.HostRoutes
import app.settings.fragment.SettingsFragment
import com.alibaba.android.arouter.launcher.ARouter
import host.ShadowColorStateListInflaterCompat
import host.ShadowMMKV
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

/**
 * The MMKV and ColorStateList-inflater shadows take effect only for classes in the listed
 * instrumented packages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [ShadowMMKV::class, ShadowColorStateListInflaterCompat::class],
    instrumentedPackages = ["com.tencent.mmkv", "androidx.core.content.res"]
)
class ContainerActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        HostRoutes.start(app)
    }

    // The page's manifest entry names the fragment in its meta-data, as a page built on the container declares it
    private fun declareFragment(className: String?) {
        val info = ActivityInfo()
        info.name = ContainerActivity::class.java.name
        info.packageName = app.packageName
        // A null className leaves the Bundle empty, so the key is absent rather than mapped to
        // null.
        info.metaData = Bundle().apply { if (className != null) putString("Contain:Fragment", className) }
        // addOrUpdateActivity replaces the earlier entry, so one test can declare twice in a row.
        shadowOf(app.packageManager).addOrUpdateActivity(info)
    }

    private fun openByRoute(): ContainerActivity {
        // Under Robolectric the start is only recorded in the shadow application, and
        // nextStartedActivity takes that intent off the queue.
        ARouter.getInstance().build("/base/page/container").navigation(app)
        val started: Intent = shadowOf(app).nextStartedActivity
        assertEquals(ComponentName(app, ContainerActivity::class.java), started.component)
        // The captured intent is handed to a real activity build, so the route's extras reach
        // onCreate.
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, started).setup().get()
        // Idling runs any fragment transaction or finish posted during setup before the caller
        // checks the result.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun showsTheFragmentNamedInItsMetaDataAndClosesOnBack() {
        declareFragment(SettingsFragment::class.java.name)
        val activity = openByRoute()

        assertTrue(activity.supportFragmentManager.findFragmentById(android.R.id.content) is SettingsFragment)
        assertFalse(activity.isFinishing)

        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aRecreatedPageShowsItsRestoredFragmentOnce() {
        declareFragment(SettingsFragment::class.java.name)
        // This page is built without the route's intent; the fragment name comes from the manifest
        // entry alone.
        val page = Robolectric.buildActivity(ContainerActivity::class.java).setup()

        page.recreate()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        // A count of one shows that no second fragment is added on top of the one the
        // FragmentManager restored.
        assertEquals(1, page.get().supportFragmentManager.fragments.count { it is SettingsFragment })
    }

    @Test
    fun closesWhenItsFragmentIsMissingOrCannotBeMade() {
        declareFragment(null)
        assertTrue(openByRoute().isFinishing)

        // A class name that cannot be loaded must end the page the same way as a missing name.
        declareFragment("app.container2.NoSuchFragment")
        assertTrue(openByRoute().isFinishing)
    }
}
