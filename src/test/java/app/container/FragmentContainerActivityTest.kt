/*
 * Checks that FragmentContainerActivity finishes right after setup when it has nothing to show.
 * The first case has no extras at all, and the second has a page path that no route matches.
 * HostRoutes.start runs before each test with the MMKV shadow active.
 */
package app.container

import android.content.Intent
import app.settings.HostRoutes
import core.security.text.codec.bytes.ByteValueDecoder
import host.ShadowMMKV
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class FragmentContainerActivityTest {

    @Before
    fun setUp() {
        HostRoutes.start(RuntimeEnvironment.getApplication())
    }

    @Test
    fun closesWhenThereIsNoPageToShow() {
        // no extras at all
        assertTrue(Robolectric.buildActivity(FragmentContainerActivity::class.java).setup().get().isFinishing)

        // a page name with no route behind it
        val unknown = Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity::class.java)
            .putExtra(ByteValueDecoder.decode(byteArrayOf(), 16), "/open/fragment/none")
        // The path has the route form, but nothing is registered under it. This covers a failed
        // lookup rather than a missing extra.
        assertTrue(Robolectric.buildActivity(FragmentContainerActivity::class.java, unknown).setup().get().isFinishing)
    }
}
