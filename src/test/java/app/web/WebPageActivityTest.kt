/*
 * Opens the web page through ARouter in a plain application and checks the screen it builds.
 * openWebPage loads the route groups for "arouter" and "pipe", then adds WebPagePathReplace both
 * as a route and in the providers index so ARouter's path replacement finds it. It runs the
 * router's after-init step, fills the shared store when asked, navigates, and builds the activity
 * named by the intent the navigation started. The three tests share that path: the page's
 * fragments, its closing without options, and the file chooser's result clearing its callback.
 */
package app.web

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.ValueCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.cache.AppContextHolder
import app.download.Router
import app.download.WebFragment
import app.download.WebPage
import app.download.WebToolbarFragment
import app.download.WebViewController
import app.util.ByteDecoder
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.service.PathReplaceService
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.base.core.lib.common.store.KeyValueStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Leads the page's hidden routes to the toolbar and web fragments' routes. */
class WebPagePathReplace : PathReplaceService {
    override fun init(context: Context?) {}
    /**
     * The two decoded paths go to the toolbar and web routes; any other path starting with "/"
     * passes unchanged, and one that doesn't goes to "/given/none".
     */
    override fun forString(path: String): String = when (path) {
        ByteDecoder.decode(byteArrayOf(), 218) -> "/pipe/sense/webToolbar"
        ByteDecoder.decode(byteArrayOf(), 143) -> "/pipe/sense/web"
        else -> if (path.startsWith("/")) path else "/given/none"
    }
    /**
     * Uris pass through unchanged.
     */
    override fun forUri(uri: Uri) = uri
}

// A plain application: the page needs none of the app's start chain
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebPageActivityTest {

    private val url = "http://127.0.0.1:8080/page.html"

    private fun openWebPage(withOptions: Boolean): FragmentActivity {
        val app: Application = RuntimeEnvironment.getApplication()
        AppContextHolder.application = app
        ARouter.init(app)
        // Each group class is loaded by name, so Class.forName throws if that group's table is not
        // on the class path.
        for (group in listOf("arouter", "pipe")) {
            val table = Class.forName("com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$$group")
            ARouter.getInstance().addRouteGroup(table.getDeclaredConstructor().newInstance() as IRouteGroup)
        }
        // The replace service gets its own route, "/given/replace" in group "given", so ARouter
        // can build it as a provider.
        ARouter.getInstance().addRouteGroup(IRouteGroup { atlas ->
            atlas["/given/replace"] =
                RouteMeta.build(RouteType.PROVIDER, WebPagePathReplace::class.java, "/given/replace", "given", null, -1, 0)
        })
        // The providers index is keyed by the service's class name, so a lookup of
        // PathReplaceService by type finds WebPagePathReplace.
        val warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse")
        val index = warehouse.getDeclaredField("providersIndex").apply { isAccessible = true }.get(null)
        @Suppress("UNCHECKED_CAST")
        (index as MutableMap<String, RouteMeta>)[PathReplaceService::class.java.name] =
            RouteMeta.build(RouteType.PROVIDER, WebPagePathReplace::class.java, "/given/replace", "given", null, -1, 0)
        // An activity route goes through ARouter's interceptor service, set up once its group is in
        val afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit")
        // afterInit is not public, hence the access flag; it is invoked with a null receiver as a
        // static method.
        afterInit.isAccessible = true
        afterInit.invoke(null)

        // The caller leaves the page's options (and the toolbar's address) in the shared store, then opens the route
        KeyValueStore.instance = KeyValueStore(null)
        // Both keys are set together; without options the store stays empty and the page has
        // nothing to read.
        if (withOptions) {
            KeyValueStore.instance!![ByteDecoder.decode(byteArrayOf(), 39)] = Router.RouteOptions(url)
            KeyValueStore.instance!![o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 91)] =
                WebPage.Args(url)
        }
        // Navigating from the application only records the start in the shadow;
        // nextStartedActivity hands back that intent.
        ARouter.getInstance().build("/pipe/page/web").navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val page = Class.forName(intent.component!!.className) as Class<FragmentActivity>
        // The activity class comes from the intent's component, so the test follows whatever class
        // the route names.
        val activity = Robolectric.buildActivity(page, intent).setup().get()
        // Idling runs the posted work, so the fragment transactions are done before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun theRoutedPageShowsItsToolbarAndWebFragments() {
        val activity = openWebPage(withOptions = true)
        val fragments = activity.supportFragmentManager
        val toolbar = fragments.findFragmentById(app.route.R.id.toolbarContainer)
        assertTrue(toolbar is WebToolbarFragment)
        // The title matches url because WebPage.Args carried it.
        assertEquals(url, toolbar!!.requireView().findViewById<Toolbar>(app.route.R.id.toolbar).title)
        assertTrue(fragments.findFragmentById(app.route.R.id.webContainer) is WebFragment)
    }

    @Test
    fun withoutOptionsThePageCloses() {
        assertTrue(openWebPage(withOptions = false).isFinishing)
    }

    @Test
    fun aCancelledOrEmptyFileChoiceIsReportedEmpty() {
        val activity = openWebPage(withOptions = true)
        val controller = ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory())[WebViewController::class.java]
        // The callback starts as an empty array, not null, so a null afterwards shows it was
        // called with null.
        var reported: Array<Uri>? = arrayOf()
        controller.filePathCallback = ValueCallback { reported = it }
        shadowOf(activity).callOnActivityResult(controller.fileChooserRequestCode, Activity.RESULT_CANCELED, null)
        assertEquals(null, reported)
        assertEquals(null, controller.filePathCallback)

        // the chooser says OK but hands back no file
        reported = arrayOf()
        controller.filePathCallback = ValueCallback { reported = it }
        // OK with an Intent that holds no data: still reported as null, and the callback is
        // cleared.
        shadowOf(activity).callOnActivityResult(controller.fileChooserRequestCode, Activity.RESULT_OK, Intent())
        assertEquals(null, reported)
        assertEquals(null, controller.filePathCallback)
    }
}
