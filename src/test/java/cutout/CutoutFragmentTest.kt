/*
 * Opens CutoutFragment through the camera tab's ARouter route and checks what it places in its
 * child container. If the route GivenPathReplace leads to exists, that fragment appears; if the
 * route has no table entry, the error state shows with no child fragment. Each test re-inits
 * ARouter, loads the generated quavilor route group by class name, and adds a group holding the
 * given page and the replace service. It also puts that service into ARouter's provider index. The
 * page then runs in a FragmentActivity, with the main looper idled so its fragment work completes.
 */
package cutout

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.service.PathReplaceService
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.app.dazibao.main.databinding.CutoutBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The page the test gives for the camera tab's hidden route: one text. */
class GivenPage : Fragment() {
    /**
     * A plain TextView is enough for the test to recognise the page by its text and by the
     * container it sits in.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply { text = "given page" }
}

/** Leads the page's hidden route to the route the test names (ARouter asks it before every build). */
class GivenPathReplace : PathReplaceService {
    override fun init(context: Context?) {}
    /**
     * The camera tab's own route starts with '/' and resolves unchanged. The page's inner route
     * does not, so it goes to whatever route the test chose.
     */
    override fun forString(path: String): String = if (path.startsWith("/")) path else target
    override fun forUri(uri: android.net.Uri) = uri

    companion object {
        /**
         * openCutout sets this before each build; it is static, so a value stays until the next
         * test overwrites it.
         */
        var target = "/given/page"
    }
}

// A plain application: the page needs none of the app's start chain
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CutoutFragmentTest {

    /**
     * ARouter's tables are global, so init and every table are set again on each call, and later
     * groups add to earlier ones.
     */
    private fun openCutout(target: String): CutoutFragment {
        val app: Application = RuntimeEnvironment.getApplication()
        GivenPathReplace.target = target
        ARouter.init(app)
        for (group in listOf("quavilor")) {
            // The generated class name joins the group after two dollar signs, which are escaped
            // so Kotlin does not read them as a template.
            val table = Class.forName("com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$$group")
            ARouter.getInstance().addRouteGroup(table.getDeclaredConstructor().newInstance() as IRouteGroup)
        }
        ARouter.getInstance().addRouteGroup(IRouteGroup { atlas ->
            atlas["/given/page"] = RouteMeta.build(RouteType.FRAGMENT, GivenPage::class.java, "/given/page", "given", null, -1, 0)
            atlas["/given/replace"] =
                RouteMeta.build(RouteType.PROVIDER, GivenPathReplace::class.java, "/given/replace", "given", null, -1, 0)
        })
        val warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse")
        // providersIndex is a static field, read with a null receiver. Mapping the
        // PathReplaceService interface name to GivenPathReplace's meta lets ARouter find the
        // replace service by type when it builds a path.
        val index = warehouse.getDeclaredField("providersIndex").apply { isAccessible = true }.get(null)
        @Suppress("UNCHECKED_CAST")
        (index as MutableMap<String, RouteMeta>)[PathReplaceService::class.java.name] =
            RouteMeta.build(RouteType.PROVIDER, GivenPathReplace::class.java, "/given/replace", "given", null, -1, 0)

        // The camera tab's route gives the page, as the tab does
        val page = ARouter.getInstance().build("/quavilor/fragment/cutout").navigation(app) as CutoutFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the page synchronously; idling then runs work it posts, such as its
        // child transaction.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    @Test
    fun showsThePageItsRouteGives() {
        val page = openCutout("/given/page")
        val binding: CutoutBinding = page.mBinding
        // A hidden status layout means the route gave a page.
        assertEquals(View.GONE, binding.statusLayout.visibility)
        val shown = page.childFragmentManager.findFragmentById(binding.container.id)
        assertEquals(GivenPage::class.java, shown!!.javaClass)
        // The shown page's view is a direct child of the container.
        assertSame(binding.container, shown.requireView().parent)
        assertEquals("given page", (shown.requireView() as TextView).text.toString())
    }

    @Test
    fun showsTheErrorStateWhenTheRouteGivesNone() {
        val page = openCutout("/given/none")
        val binding: CutoutBinding = page.mBinding
        assertEquals(View.VISIBLE, binding.statusLayout.visibility)
        // Loading is hidden once navigation has failed.
        assertEquals(View.GONE, binding.loadingView.visibility)
        // No child fragment is added when navigation gives nothing.
        assertEquals(0, page.childFragmentManager.fragments.size)
        val expected = oOO0O0o0.o00Ooo00.OOOO000.o0oo00oO.o0oo00oO.ooOO0O0o(
            byteArrayOf(), 28,
            StringBuilder().also {
                oOO0O0o0.o00Ooo00.OOOO000.o0oo00oO.o0oo00oO.oOO0O0OO(
                    byteArrayOf(), 90, it, o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 193)
                )
            }
        )
        assertEquals(expected, binding.statusText.text.toString())
    }
}
