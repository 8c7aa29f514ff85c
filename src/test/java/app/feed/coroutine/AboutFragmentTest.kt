package app.feed.coroutine

import android.app.Application
import android.os.Looper
import android.widget.TextView
import app.container.FragmentContainerActivity
import app.download.Router
import app.feed.coroutine.databinding.OpenItemAboutOpt2Binding
import app.settings.HostRoutes
import com.alibaba.android.arouter.launcher.ARouter
import com.app.core.info.ProviderHolder
import com.base.core.lib.common.store.KeyValueStore
import host.AppRunner
import core.security.text.codec.bytes.ByteValueDecoder as ContainerKey
import host.ShadowColorStateListInflaterCompat
import host.ShadowMMKV
import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.text.codec.bytes.values.ByteValueDecoder
import security.text.decoder.core.StringDecoder
import java.time.Duration

@RunWith(AppRunner::class)
@Config(
    shadows = [ShadowMMKV::class, ShadowColorStateListInflaterCompat::class],
    instrumentedPackages = ["com.tencent.mmkv", "androidx.core.content.res"]
)
class AboutFragmentTest {

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        HostRoutes.start(app)
        // the web page's route is a hidden string: the host leads it to a missing route, as at the app's start
        host.HiddenRoutes.install()
        KeyValueStore.instance = null
    }

    // The page's route, opened in the container as the app opens pages by name
    private fun openAbout(): AboutFragment {
        ARouter.getInstance().build("/open/activity/container")
            .withString(ContainerKey.decode(byteArrayOf(), 16), "/open/fragment/about")
            .navigation(app)
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(android.R.id.content) as AboutFragment
    }

    // The bound row once the list has laid it out (the rows come with the frame after the page's start)
    private fun AboutFragment.row(position: Int): OpenItemAboutOpt2Binding {
        repeat(1000) {
            val holder = aboutBinding.recyclerView.findViewHolderForAdapterPosition(position)
            if (holder != null) return (holder as AboutFragment.ItemViewHolder).binding as OpenItemAboutOpt2Binding
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        throw AssertionError("row $position was not laid out")
    }

    private val version: String
        get() = app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""

    @Test
    fun aboutPageListsItsRowsWithTheVersionAndTheFirstModeWhenNoneIsStored() {
        val page = openAbout()

        assertEquals(4, page.aboutBinding.recyclerView.adapter!!.itemCount)
        assertEquals(listOf(0, 1, 2, 3), (0..3).map { page.row(it).item.itemId })
        assertEquals(version, page.row(0).item.subtitle)
        // the row shows its item's title and subtitle
        val texts = page.row(0).itemLayout.let { row -> (0 until row.childCount).map { (row.getChildAt(it) as TextView).text.toString() } }
        assertEquals(listOf(page.row(0).item.title.toString(), version), texts)
        // the app's config holds no mode: the mode row shows the first mode's label
        val modeRow = page.aboutBinding.item as AboutFragment.AboutItem
        assertEquals(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 49), modeRow.subtitle)
    }

    @Test
    fun lastRowOpensTheWebPageWithTheAppsEncodedParameters() {
        val page = openAbout()

        page.row(3).itemLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // the app's own info, which the start handed to the SDK (its AppInfo)
        val info = ProviderHolder.providerRef.get()!!
        val ups = listOf(
            StringDecoder.decode(byteArrayOf(), 84) + "=" + info.getAppId(),
            ByteValueDecoder.decode(byteArrayOf(), 103) + "=" + version,
            ByteValueDecoder.decode(byteArrayOf(), 3) + "=" + info.getLsn()
        ).joinToString(StringDecoder.decode(byteArrayOf(), 213))
        val options = KeyValueStore.instance!![shared.text.codec.strings.StringDecoder.decode(byteArrayOf(), 42)]
        assertEquals(
            Router.RouteOptions(
                StringDecoder.decode(byteArrayOf(), 57) + ups.encodeUtf8().base64(),
                StringDecoder.decode(byteArrayOf(), 82),
                StringDecoder.decode(byteArrayOf(), 89)
            ),
            options
        )
    }
}
