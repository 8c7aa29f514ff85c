/*
 * Checks how RouterActivity handles view intents with the app's scheme. A path mapped in StringMap
 * starts the container activity and finishes the router. An unknown path starts nothing and leaves
 * the router open. A link without a path starts nothing but finishes the router. Routes are
 * started before each test, and MMKV is shadowed.
 */
package app.router

import android.content.Intent
import android.net.Uri
import app.container.FragmentContainerActivity
import app.settings.HostRoutes
import app.strings.StringMap
import host.ShadowMMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class RouterActivityTest {

    @Before
    fun setUp() {
        HostRoutes.start(RuntimeEnvironment.getApplication())
    }

    private fun link(uri: String) = Intent(Intent.ACTION_VIEW, Uri.parse(uri))

    @Test
    fun deepLinkOpensTheRouteOfItsPage() {
        val app = RuntimeEnvironment.getApplication()
        val intent = link("yxectsapple://app/settings/page?q=1")
        // the manifest's intent filter hands the link to the router
        assertEquals(RouterActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        // Maps the link's path, without its query, to the container route the router is expected
        // to start.
        StringMap.getInstance().put("/settings/page", "/open/activity/container")

        val router = Robolectric.buildActivity(RouterActivity::class.java, intent).setup().get()

        assertTrue(router.isFinishing)
        // nextStartedActivity returns the intent the router started, and its component names the
        // container class.
        assertEquals(FragmentContainerActivity::class.java.name,
            shadowOf(router).nextStartedActivity.component!!.className)
    }

    @Test
    fun unknownDeepLinkOpensNothing() {
        val router = Robolectric.buildActivity(RouterActivity::class.java, link("yxectsapple://app/no/such?q=1"))
            .setup().get()

        assertNull(shadowOf(router).nextStartedActivity)
        // An unknown path leaves the router open, unlike a link with no path at all.
        assertFalse(router.isFinishing)
    }

    @Test
    fun linkWithoutPathClosesTheRouter() {
        val router = Robolectric.buildActivity(RouterActivity::class.java, link("yxectsapple://app")).setup().get()

        assertNull(shadowOf(router).nextStartedActivity)
        assertTrue(router.isFinishing)
    }
}
