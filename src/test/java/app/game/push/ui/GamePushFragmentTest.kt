/*
 * Tests the push route factory and GamePushFragment, with the router set up so the page's service
 * lookups return a test SenseService. Before each test, routes() registers GivenSenseService and
 * GivenSenseRoute as providers and writes the replacer into ARouter's Warehouse providersIndex.
 * After each test, forgetRoutes removes only that index entry. show attaches a fragment to one
 * lazily built activity and idles the main looper, so the assertions see effects such as a
 * finishing activity or a started ad activity. The tests cover the factory's dialog options and
 * its immediate end, the zero rule of EmptyResultCallback, and a state whose labelled step opens
 * AdActivity.
 */
package app.game.push.ui

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ad.AdActivity
import app.cache.pagekey.RouteSpec
import app.route.Stoppable
import app.route.factory.RouteFactory
import app.route.service.ActionCallback
import app.route.service.SenseService
import app.sheet.picker.PickerState
import app.text.decode.StringDecoder
import app.ui.screen.card.dialog.config.DialogConfig
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.service.PathReplaceService
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The sense settings the test gives: other pages are left open when a push page ends. */
class GivenSenseService : SenseService {
    override var clearTaskAfterSenseFinished: Boolean = false
    override fun init(context: Context?) {}
    override fun setHomeStyleAliveActivityLimit(number: Int) {}
    override fun useSimpleFeedStyle(enabled: Boolean) {}
    /**
     * This method throws when called, so these tests pass only if the page never asks for the lock
     * watcher.
     */
    override fun getLockReceiverWatcher(): Stoppable = throw UnsupportedOperationException()
}

/** Leads the page's hidden service route to the given sense settings. */
class GivenSenseRoute : PathReplaceService {
    override fun init(context: Context?) {}
    /**
     * A path without a leading slash, such as a service name, is rewritten to /given/sense, so
     * GivenSenseService is the provider returned for it.
     */
    override fun forString(path: String): String = if (path.startsWith("/")) path else "/given/sense"
    override fun forUri(uri: android.net.Uri) = uri
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GamePushFragmentTest {

    /**
     * JUnit builds a new test instance for each test, so every test gets its own activity, created
     * on its first use.
     */
    private val activity by lazy { Robolectric.buildActivity(FragmentActivity::class.java).setup().get() }

    @Before
    fun routes() {
        ARouter.init(RuntimeEnvironment.getApplication())
        ARouter.getInstance().addRouteGroup(IRouteGroup { atlas ->
            atlas["/given/sense"] = RouteMeta.build(RouteType.PROVIDER, GivenSenseService::class.java, "/given/sense", "given", null, -1, 0)
            atlas["/given/replace"] = RouteMeta.build(RouteType.PROVIDER, GivenSenseRoute::class.java, "/given/replace", "given", null, -1, 0)
        })
        // Providers are found by interface name through this private static map, so the replacer
        // has to be written into it by reflection as well as registered as a route.
        val warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse")
        val index = warehouse.getDeclaredField("providersIndex").apply { isAccessible = true }.get(null)
        @Suppress("UNCHECKED_CAST")
        (index as MutableMap<String, RouteMeta>)[PathReplaceService::class.java.name] =
            RouteMeta.build(RouteType.PROVIDER, GivenSenseRoute::class.java, "/given/replace", "given", null, -1, 0)
    }

    // The route replacement leads every hidden route to the sense settings: later tests in this run must not meet it
    @After
    fun forgetRoutes() {
        // Only the replacer entry is removed. The routes that routes() added stay in the router.
        val warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse")
        (warehouse.getDeclaredField("providersIndex").apply { isAccessible = true }.get(null) as MutableMap<*, *>)
            .remove(PathReplaceService::class.java.name)
    }

    private fun show(page: Fragment) {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theRouteOpensThePushPageWhichEndsWithNoStepPassed() {
        // The route name is mapped to a lambda that builds DetailDialogFactory from the route, so
        // create below can find a factory for it.
        RouteFactory.register("/push/game") { DetailDialogFactory(it) }
        val route = RouteFactory.Route2("/push/game", true, "order", listOf("first", null, null, null), "source", emptyMap())
        val provider = RouteFactory.create(route)!!
        val options = DialogConfig(activity, Fragment())
        // configure fills the DialogConfig: the page opens full screen and cannot be cancelled.
        provider.configure(options)
        assertTrue(options.fullScreen)
        assertFalse(options.cancelable)

        var executed = 0
        // The callback counts its runs, so the test can tell whether the route was reported done,
        // and how many times.
        val page = provider.createFragment(RouteSpec.RouteRequest("/push/game", true), object : ActionCallback {
            override fun execute() {
                executed++
            }
        })
        show(page!!)

        // The factory writes the state under one hidden key and the page reads another: it ends at once, no step passed
        assertTrue(page is GamePushFragment)
        // A count of exactly 1 together with a finishing activity means the page ended at once and
        // reported completion a single time.
        assertEquals(1, executed)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theRouteIsDoneOnlyWhenNoStepPassed() {
        var executed = 0
        val done = DetailDialogFactory.EmptyResultCallback<Int>(object : ActionCallback {
            override fun execute() {
                executed++
            }
        })
        // A nonzero count such as 2 leaves the route unfinished. Only 0 runs the callback, and it
        // runs once.
        done.accept(2)
        assertEquals(0, executed)
        done.accept(0)
        assertEquals(1, executed)
    }

    @Test
    fun aStepWithALabelLaunchesItsAdAndOneWithoutIsSkipped() {
        val state = PickerState(100, true, "push")
        state.title = "second-label"
        state.sourceName = "source"
        val page = GamePushFragment()
        // The state goes straight into the page's arguments as a Parcelable, under the key the
        // page reads, without passing through the factory.
        page.arguments = Bundle().apply { putParcelable(StringDecoder.decode(byteArrayOf(), 120), state) }
        show(page)

        // step 1 has no label and is skipped; step 2 opens the ad page of its label and waits for it
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // nextStartedActivity returns the latest started intent, and its component shows the ad
        // page was opened.
        assertEquals(AdActivity::class.java.name, started.component!!.className)
        // The page waits for the ad's result, so its activity stays open.
        assertFalse(activity.isFinishing)
    }
}
