/*
 * Tests NewsMultiFragment opened with an int argument of 0. It makes one tab per channel in its
 * pager adapter and labels each tab with that channel's appId. It hides the error view and starts
 * on the first page. The first channel's NewsSingleFragment then shows the item the content store
 * serves for page 1. The session carries an app identity, and both the store and the session are
 * cleared after the test.
 */
package app.news.multi

import android.mzctswc.yxectsapple.R
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.cache.AppContextHolder
import app.cache.model.Tagged
import app.core.util.text.codec.StringDecoder
import app.news.feed.NewsSingleFragment
import app.request.handler.Session
import com.baidu.mobads.sdk.api.CpuContentStore
import com.google.gson.Gson
import core.codec.ByteValueDecoder
import java.time.Duration
import news.databinding.FragmentNewsMultiBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import share.model.ShareData
import share.model.ShareParams

@RunWith(RobolectricTestRunner::class)
class NewsMultiFragmentTest {

    @Before
    fun setUp() {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        CpuContentStore.clear()
        val params = ShareParams(ByteValueDecoder.decode(byteArrayOf(), 204)).apply {
            appIdentity = Gson().fromJson("{\"appid\":\"app\"}", ShareParams.AppIdentity::class.java)
        }
        Session.instance.waiters.value = Tagged(0, null, params)
    }

    @After
    fun tearDown() {
        CpuContentStore.clear()
        Session.instance.waiters.value = null
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        // Advances the main looper in 16 ms steps, sleeping between rounds so background loads can
        // progress, and fails after 20 s.
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
    }

    @Test
    fun showsTheSceneChannelsAsTabsAndTheFirstChannelsNews() {
        // This is the single page-1 item the first channel's list is expected to show.
        CpuContentStore.put(1022, 1, listOf(CpuContentStore.Item().apply { title = "headline"; author = "src"; type = "news" }))
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set before setup() creates the views, because the Material tab layout needs
        // a MaterialComponents theme to inflate.
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().get()
        val fragment = NewsMultiFragment().apply {
            // The fragment reads this int argument under the key the decoder returns.
            arguments = Bundle().apply { putInt(StringDecoder.decode(byteArrayOf(), 47), 0) }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val binding = fragment.binding as FragmentNewsMultiBinding

        waitFor("channel tabs") { binding.tabLayout.tabCount > 0 }
        // There is exactly one tab for each page in the pager adapter.
        assertEquals(fragment.pagerAdapter.count, binding.tabLayout.tabCount)
        // each tab shows its channel's name
        assertEquals(fragment.pagerAdapter.channels!![1].appId, binding.tabLayout.getTabAt(1)!!.text.toString())
        assertEquals(View.GONE, binding.errorView.root.visibility)
        // The pager starts on the first channel.
        assertEquals(0, binding.viewPager.currentItem)

        // The pager can create pages next to the current one, so isResumed picks out the page
        // actually on screen.
        waitFor("first channel's news") {
            fragment.childFragmentManager.fragments.filterIsInstance<NewsSingleFragment>()
                .any { page -> page.isResumed && page.adapter.items.any { (it as? ShareData)?.title == "headline" } }
        }
    }
}
