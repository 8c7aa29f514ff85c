/*
 * Opens WebDialogFragment through ARouter and checks its title, the URL its child WebFragment
 * loads, and its result code after dismissal. DialogPathReplace becomes ARouter's
 * PathReplaceService. It is added both as a route and, by reflection, into the Warehouse providers
 * index, so the one path the dialog asks for goes to /pipe/sense/web. The pipe and open route
 * groups are loaded by class name, KeyValueStore gets WebParams for the URL, and the dialog is
 * shown in a plain FragmentActivity.
 */
package app.dialog.web

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.cache.AppContextHolder
import app.download.WebFragment
import app.util.security.strings.codec.ByteDecoder
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.service.PathReplaceService
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.base.core.lib.common.store.KeyValueStore
import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import params.WebParams
import shared.text.codec.strings.StringDecoder

/** Leads the dialog's hidden web-page route to the web fragment's route. */
class DialogPathReplace : PathReplaceService {
    override fun init(context: Context?) {}
    /**
     * The one matched string goes to the web route, any path starting with / is kept, and anything
     * else becomes /given/none, which this test never registers.
     */
    override fun forString(path: String): String = when {
        path == StringDecoder.decode(byteArrayOf(), 83) -> "/pipe/sense/web"
        path.startsWith("/") -> path
        else -> "/given/none"
    }
    override fun forUri(uri: android.net.Uri) = uri
}

// A plain application: the dialog needs none of the app's start chain
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebDialogFragmentTest {

    @Test
    fun theDialogShowsItsTitleAndTheWebPageAndClosesWithItsCode() {
        val app: Application = RuntimeEnvironment.getApplication()
        AppContextHolder.application = app
        ARouter.init(app)
        for (group in listOf("pipe", "open")) {
            // The group tables are the generated ARouter$$Group$$<group> classes, loaded by name
            // and added one at a time.
            val table = Class.forName("com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$$group")
            ARouter.getInstance().addRouteGroup(table.getDeclaredConstructor().newInstance() as IRouteGroup)
        }
        val replace = RouteMeta.build(RouteType.PROVIDER, DialogPathReplace::class.java, "/given/replace", "given", null, -1, 0)
        // Adding this group makes /given/replace resolvable as a provider route.
        ARouter.getInstance().addRouteGroup(IRouteGroup { atlas -> atlas["/given/replace"] = replace })
        val warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse")
        // providersIndex is a private static map, opened by reflection. Keying the entry by
        // PathReplaceService's class name lets a lookup by that type find DialogPathReplace.
        val index = warehouse.getDeclaredField("providersIndex").apply { isAccessible = true }.get(null)
        @Suppress("UNCHECKED_CAST")
        (index as MutableMap<String, RouteMeta>)[PathReplaceService::class.java.name] = replace

        val url = "http://127.0.0.1:8080/dialog.html"
        // A fresh store is installed, so it holds only the WebParams this test puts in.
        KeyValueStore.instance = KeyValueStore(null)
        KeyValueStore.instance!![o0oo00oO.oO0oooOo(byteArrayOf(), 117)] = WebParams(url)
        // The title and URL go in as string extras. For a fragment route, navigation returns the
        // new instance instead of starting anything.
        val dialog = ARouter.getInstance().build("/open/dialog/web")
            .withString(o0oo00oO.oO0oooOo(byteArrayOf(), 76), "Help")
            .withString(ByteDecoder.decode(byteArrayOf(), 107), url)
            .navigation(app) as WebDialogFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        dialog.show(activity.supportFragmentManager, "web")
        // Idling lets the show transaction and any work it posts finish before the dialog is
        // inspected.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Help", dialog.binding.untitled.title)
        val web = dialog.childFragmentManager.findFragmentById(dialog.binding.content.id) as WebFragment
        // lastLoadedUrl comes from the shadow WebView, so no page is actually fetched.
        assertEquals(url, shadowOf(web.binding.webView).lastLoadedUrl)

        dialog.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        // The result code is read only after the dismissal has been processed on the main looper.
        assertEquals(1, dialog.resultCode)
    }
}
