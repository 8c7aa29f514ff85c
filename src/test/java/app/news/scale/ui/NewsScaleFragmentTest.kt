/*
 * Tests NewsScaleFragment opened through its ARouter route inside a host activity. It shows the
 * TimeTicker's hour, minute and date, and the hot word read from the cache store. It shows either
 * the ad slot or an ad message, depending on whether AdLoader's scope says an ad is ready. Its
 * scale button is shown and opens a TextScaleDialog only when a TimelineAdView was set on the
 * activity's view model. tearDown ends the activity and clears AdLoader's scope, so the stub ad
 * source set in one test does not reach others.
 */
package app.news.scale.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.ads.loader.AdLoader
import app.ads.loader.AdSource
import app.ads.loader.menu.MenuSlot
import app.ads.sdk.core.loader.session.model.Session
import app.cache.model.Consumer
import app.clock.TimeTicker
import app.common.core.lib.cache.store.CacheStore
import app.core.feature.poster.databinding.DazibaoFragmentNewsScaleBinding
import app.core.feature.poster.widget.TimelineAdView
import app.crypto.strings.codec.core.StringDecoder
import app.sdk.ads.AdSlotFragment
import app.search.keys.ui.TextScaleDialog
import app.settings.HostRoutes
import app.ui.host.HostPresenter
import app.ui.host.ScreenHost
import com.alibaba.android.arouter.launcher.ARouter
import com.framework.base.launch.component.AppComponent
import com.framework.base.launch.config.LaunchConfig
import com.platform.shell.base.entry.app.ComponentHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class NewsScaleFragmentTest {
    /**
     * Holds the open activity's controller so tearDown can take it through pause, stop and
     * destroy.
     */
    private var screen: ActivityController<FragmentActivity>? = null

    @After
    fun tearDown() {
        screen?.pause()?.stop()?.destroy()
        // AdLoader.get() is shared across tests, so the scope the second test replaces has to be
        // cleared here.
        AdLoader.get().scope = null
    }

    // Opens the page by its route in a host activity; the search model's hot word comes from its (fresh) cache.
    private fun open(imageMode: Boolean): Pair<FragmentActivity, NewsScaleFragment> {
        val app = RuntimeEnvironment.getApplication()
        // Routes must be registered before the ARouter navigation below can resolve the page's
        // path.
        HostRoutes.start(app)
        ComponentHolder.baseAppComponent = AppComponent(app, LaunchConfig(mainActivityClassProvider = { FragmentActivity::class.java }))
        // Writes a JSON list whose only entry has the word "rain", which the page should later
        // show as its hot word.
        CacheStore.storage.write(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 61), """[{"word":"rain"}]""")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { screen = it }.get()
        if (imageMode) {
            // The view model is scoped to the activity and is set before the page is added, so the
            // page sees the TimelineAdView when it starts.
            ViewModelProvider(activity)[NewsScaleViewModel::class.java].timelineAdView.value = TimelineAdView(activity)
        }
        val page = ARouter.getInstance().build("/quavilor/fragment/news").navigation() as NewsScaleFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Runs the work that was posted while the page was being attached.
        shadowOf(Looper.getMainLooper()).idle()
        return activity to page
    }

    @Test
    fun showsTheClockTheHotWordAndTheAdMessageAndItsScaleButtonOpensTheTextSizeDialog() {
        val (activity, page) = open(imageMode = true)
        val binding: DazibaoFragmentNewsScaleBinding = page.mBinding

        // This is the same activity-scoped TimeTicker the page reads its clock texts from.
        val clock = ViewModelProvider(activity)[TimeTicker::class.java]
        assertEquals(clock.hourText.value.toString(), binding.tvPrimary.text.toString())
        assertEquals(clock.minuteText.value.toString(), binding.tvSecondary.text.toString())
        assertEquals(clock.dateText.value.toString(), binding.tvTertiary.text.toString())

        val deadline = System.currentTimeMillis() + 20_000
        // The hot word arrives asynchronously, so the loop polls for up to 20 s. The assert after
        // the loop reports a timeout as a failure.
        while (binding.tvHistory.text.toString() != "rain" && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("rain", binding.tvHistory.text.toString())

        // no ad is ready: the ad slot goes and the result message shows
        assertEquals(View.GONE, binding.adLayout.visibility)
        assertEquals(StringDecoder.decode(byteArrayOf(), 136), binding.tvAdMessage.text.toString())
        // The progress view is hidden once the ad result is known.
        assertEquals(View.GONE, binding.progressView.visibility)

        assertEquals(View.VISIBLE, binding.ivScale.visibility)
        assertNotNull(binding.ivScale.drawable)
        binding.ivScale.performClick()
        // The click posts the dialog's transaction, and idling lets it commit before the count is
        // taken.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, page.childFragmentManager.fragments.count { it is TextScaleDialog })
    }

    @Test
    fun aReadyAdShowsInTheAdSlotAndWithoutATimelineAdViewTheScaleButtonIsHidden() {
        // This stub reports one ad that is ready, and its loadAd puts a TextView reading "Ad" into
        // the host's parent and returns no presenter.
        AdLoader.get().scope = object : AdSource {
            override fun getAdCount(id: String) = 1
            override fun checkAd(id: String, slot: Consumer<MenuSlot<Session>>) = true
            override fun loadAd(session: Session, host: ScreenHost, slot: Consumer<MenuSlot<Session>>): HostPresenter? {
                host.parent!!.addView(TextView(host.parent!!.context).apply { text = "Ad" })
                return null
            }
        }
        val (_, page) = open(imageMode = false)
        val binding: DazibaoFragmentNewsScaleBinding = page.mBinding

        // The ad slot is the fragment placed in adContainer, and its first child is the view the
        // stub added.
        val slot = page.childFragmentManager.findFragmentById(binding.adContainer.id) as AdSlotFragment
        assertEquals("Ad", ((slot.view as android.view.ViewGroup).getChildAt(0) as TextView).text.toString())
        assertEquals(View.GONE, binding.progressView.visibility)
        // No TimelineAdView was set for this activity, so the scale button stays hidden.
        assertEquals(View.GONE, binding.ivScale.visibility)
    }
}
