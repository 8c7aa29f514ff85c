/*
 * Checks what the tab containers show. A BaseTabContainerFragment picks its content from its tab
 * key, the app config and UIApi's fragment factory, then shows either a child page or a header and
 * a text in its TabContainerBinding. HandlerKeyTab supplies the key served by the news handler.
 * route() resolves a fragment through ARouter after adding the open route group by reflection,
 * show() adds a page to a fresh activity and returns its binding, and waitFor idles the looper
 * until the page's answer arrives. tearDown destroys the activities and clears the factory and
 * config, which sit in shared singletons.
 */
package app.tab.news

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.binding2.TabContainerBinding
import app.cache.AppContextHolder
import app.cache.pagekey.SdkComponentHolder
import app.config.core.ConfigBundle
import app.config.sign.request.ApiResponse
import app.safe.data.api.AppConfigManager
import app.tab.ecommerce.ECommerceTabFragment
import com.util.text.codec.ByteDecoder
import app.news.feed.ad.NewsContainerFragment
import app.tab.container.BaseTabContainerFragment
import app.util.StringDecoder
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import core.secure.text.StringDecoderUtil
import java.time.Duration
import news.databinding.NewsFragmentFactory
import newsapp.core.base.service.api.UIApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A tab whose key is the one the container serves through the news handler (the token the container compares). */
class HandlerKeyTab : BaseTabContainerFragment() {
    override fun getTabKey(): String = StringDecoder.decode(byteArrayOf(), 96)
}

/** The tab containers: the news tab by its route, and the key the news handler serves. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsTabFragmentTest {

    /**
     * Every controller built by show(), kept so tearDown can destroy each one.
     */
    private val activities = mutableListOf<ActivityController<FragmentActivity>>()

    @After
    fun tearDown() {
        // the pages stop observing the app's shared state with their activities
        activities.forEach { it.destroy() }
        UIApi.uiService.fragmentFactory = null
        AppConfigManager.getInstance().configState = null
    }

    private fun route(path: String): Fragment {
        val app: Application = RuntimeEnvironment.getApplication()
        // The group class is loaded by its generated name and added directly, so the /open paths
        // resolve without relying on a scan.
        ARouter.init(app)
        val group = Class.forName("com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$open")
        ARouter.getInstance().addRouteGroup(group.getDeclaredConstructor().newInstance() as IRouteGroup)
        // For a fragment route, navigation returns the fragment instance; the cast at the call
        // site fails the test if another type comes back.
        return ARouter.getInstance().build(path).navigation(app) as Fragment
    }

    private fun show(page: Fragment): TabContainerBinding {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { activities.add(it) }.get()
        // commitNow attaches the page at once, and idling then runs what its start posted.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return (page as BaseTabContainerFragment).binding() as TabContainerBinding
    }

    /**
     * Fails with the given label after 20 s. Each round advances the looper clock by 16 ms and
     * sleeps 10 ms of real time, so answers from other threads get a chance to arrive.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
    }

    @Test
    fun theNewsTabOpensByItsRouteAsksItsContentAndShowsTheTextOfATabTheConfigLacks() {
        val tab = route("/open/tab/news") as NewsTabFragment

        val binding = show(tab)
        // The title text filling in is the sign that the tab's answer has arrived.
        waitFor("the tab's answer") { binding.titleText.text.isNotEmpty() }
        assertEquals(View.VISIBLE, binding.headerView.visibility)
        assertEquals(View.VISIBLE, binding.contentView.visibility)
        assertEquals(View.GONE, binding.emptyView.visibility)
        // no config names the tab: the view model's failure text
        assertEquals(StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 40), binding.titleText.text.toString())
        // With only a text shown, no child page is added.
        assertTrue(tab.childFragmentManager.fragments.isEmpty())
    }

    @Test
    fun theHandlersKeyShowsTheNewsContainerOrWithoutAFactoryItsText() {
        // The application is placed in AppContextHolder before the news factory is used.
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        UIApi.uiService.fragmentFactory = NewsFragmentFactory()
        val tab = HandlerKeyTab()
        val binding = show(tab)
        // With a factory, the header and content views are hidden and the news container sits in
        // the tab container.
        assertEquals(View.GONE, binding.headerView.visibility)
        assertEquals(View.GONE, binding.contentView.visibility)
        assertTrue(tab.childFragmentManager.findFragmentById(binding.tabContainer.id) is NewsContainerFragment)

        // Without a factory, the same key falls back to a text and adds no child.
        UIApi.uiService.fragmentFactory = null
        val bare = HandlerKeyTab()
        val bareBinding = show(bare)
        assertEquals(View.VISIBLE, bareBinding.contentView.visibility)
        assertEquals(StringDecoder.decode(byteArrayOf(), 198), bareBinding.titleText.text.toString())
        assertTrue(bare.childFragmentManager.fragments.isEmpty())
    }

    @Test
    fun theShoppingTabThatTheConfigNamesGetsTheFailureTextForATypeNoLoaderServes() {
        val tab = route("/open/tab/e_commerce") as ECommerceTabFragment
        // the config's second slot names the tab by its key; its type is neither the news SDK's nor the page loader's
        val slots = SdkComponentHolder().apply { secondTab = SdkComponentHolder.TabSetItem().apply { type = tab.getTabKey() } }
        // A response with code 0 carrying that bundle becomes the current config state that the
        // tab reads.
        AppConfigManager.getInstance().configState = ApiResponse(0, null, ConfigBundle().apply { configStore = slots })

        val binding = show(tab)
        waitFor("the tab's answer") { binding.titleText.text.isNotEmpty() }
        // Here the header is hidden while the failure text still fills the title.
        assertEquals(View.GONE, binding.headerView.visibility)
        assertEquals(ByteDecoder.decode(byteArrayOf(), 88), binding.titleText.text.toString())
        assertTrue(tab.childFragmentManager.fragments.isEmpty())
    }
}
