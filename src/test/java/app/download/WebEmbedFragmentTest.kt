/*
 * Shows WebEmbedFragment, taken from ARouter at /pipe/sense/web/embed, in a plain
 * FragmentActivity. It checks the toolbar title and the URL that the child WebFragment in
 * webContainer loads. EmbedPathReplace becomes ARouter's PathReplaceService, as a route and by
 * reflection in the Warehouse providers index, and sends the one path the page asks for to
 * /pipe/sense/web. The page's WebParams sit in a fresh KeyValueStore. Recreating the activity then
 * checks that the restored page holds exactly one WebFragment.
 */
package app.download

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.cache.AppContextHolder
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.service.PathReplaceService
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.base.core.lib.common.store.KeyValueStore
import com.secure.strings.core.util.StringCipher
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

/** Leads the embedded page's hidden route to the web fragment's route. */
class EmbedPathReplace : PathReplaceService {
    override fun init(context: Context?) {}
    /**
     * The one matched string goes to the web route, slash paths pass through, and anything else
     * becomes /given/none, which no route here registers.
     */
    override fun forString(path: String): String = when {
        path == o0oo00oO.oO0oooOo(byteArrayOf(), 213) -> "/pipe/sense/web"
        path.startsWith("/") -> path
        else -> "/given/none"
    }
    override fun forUri(uri: android.net.Uri) = uri
}

// A plain application: the page needs none of the app's start chain
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebEmbedFragmentTest {

    @Test
    fun theEmbeddedPageShowsItsTitleAndTheWebPageInsideIt() {
        val app: Application = RuntimeEnvironment.getApplication()
        AppContextHolder.application = app
        ARouter.init(app)
        // Only the pipe group is loaded, because both the embed page and the web fragment sit
        // under /pipe.
        val table = Class.forName("com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$pipe")
        ARouter.getInstance().addRouteGroup(table.getDeclaredConstructor().newInstance() as IRouteGroup)
        ARouter.getInstance().addRouteGroup(IRouteGroup { atlas ->
            atlas["/given/replace"] =
                RouteMeta.build(RouteType.PROVIDER, EmbedPathReplace::class.java, "/given/replace", "given", null, -1, 0)
        })
        val warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse")
        // providersIndex is private and static, so reflection opens it. Keying the entry by
        // PathReplaceService's class name lets a lookup by that type find EmbedPathReplace.
        val index = warehouse.getDeclaredField("providersIndex").apply { isAccessible = true }.get(null)
        @Suppress("UNCHECKED_CAST")
        (index as MutableMap<String, RouteMeta>)[PathReplaceService::class.java.name] =
            RouteMeta.build(RouteType.PROVIDER, EmbedPathReplace::class.java, "/given/replace", "given", null, -1, 0)

        val url = "http://127.0.0.1:8080/embedded.html"
        // A fresh store is installed, so it holds only this test's WebParams.
        KeyValueStore.instance = KeyValueStore(null)
        KeyValueStore.instance!![o0oo00oO.oO0oooOo(byteArrayOf(), 117)] = WebParams(url)
        // The title and URL travel as string extras, and navigation on a fragment route returns
        // the fragment instance.
        val page = ARouter.getInstance().build("/pipe/sense/web/embed")
            .withString(o0oo00oO.oO0oooOo(byteArrayOf(), 210), "Embedded")
            .withString(StringCipher.decode(byteArrayOf(), 22), url)
            .navigation(app) as WebEmbedFragment
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // commitNow attaches the page at once, and the idle after it runs whatever the page posted
        // to the main looper.
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Embedded", page.binding.toolbar.title)
        val web = page.childFragmentManager.findFragmentById(page.binding.webContainer.id) as WebFragment
        // lastLoadedUrl is recorded by the shadow WebView, so no network request is made.
        assertEquals(url, shadowOf(web.binding.webView).lastLoadedUrl)

        // recreated (a rotation): the restored page keeps its one web page
        controller.recreate()
        // The page is fetched again from the FragmentManager, because recreate replaces the
        // activity and the fragments it holds.
        shadowOf(Looper.getMainLooper()).idle()
        val restored = controller.get().supportFragmentManager.findFragmentById(android.R.id.content) as WebEmbedFragment
        // A single WebFragment shows that the restored page reuses its restored child instead of
        // adding another.
        assertEquals(1, restored.childFragmentManager.fragments.count { it is WebFragment })
    }
}
