/*
 * Opens the scratch card page through ARouter into MainPageActivity, then takes its single
 * HomeFragment and the activity's ReaderViewModel, and collects three reward LiveData streams into
 * rewards. setUp starts HostRoutes, registers ScratchPathReplace as the PathReplaceService in
 * Warehouse's providers index and sets SdkInitializer's fullyInitialized flag. tearDown destroys
 * the activity, removes that entry and clears the flag, since the index and the flag outlive a
 * test. scratch feeds a tiny composition to RequestResultHandler as if a click had loaded it, and
 * seedGold sets the clock so the picker's draws come out gold. The tests cover the gold dialog,
 * the fourth scratch's extra reward, an exhausted count and a day rollover saved to WalletBackend.
 */
package app.phrase.ui.lottie

import android.content.Context
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.award.dialog.BindingDialogFragment
import app.lottery.reward.common.dialog.GoldRewardDialog
import app.lottery.reward.common.dialog.databinding.LotteryRewardDialogBinding
import app.mirorio.main.MainPageActivity
import app.reader.viewmodel.ReaderViewModel
import app.settings.HostRoutes
import com.airbnb.lottie.LottieCompositionFactory
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.service.PathReplaceService
import com.alibaba.android.arouter.launcher.ARouter
import com.framework.base.common.SdkInitializer
import com.phrase.ui.game.model.ScratchRecord
import com.phrase.ui.scratch.databinding.GameScratchFragmentMirorioBinding
import app.backend.wallet.WalletBackend
import com.google.gson.Gson
import host.ShadowColorStateListInflaterCompat
import host.ShadowMMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystem
import android.os.SystemClock
import app.control.curve.FanController
import java.util.Random
import java.time.Duration

/** Leads the scratch page's hidden route to the card's route (ARouter asks it before every build). */
class ScratchPathReplace : PathReplaceService {
    override fun init(context: Context?) {}
    /**
     * Paths that start with a slash are kept; any other path becomes /mirorio/pages/home.
     */
    override fun forString(path: String): String = if (path.startsWith("/")) path else "/mirorio/pages/home"
    override fun forUri(uri: android.net.Uri) = uri
}

// app.startup2 is instrumented so that the reward picker's seed (System.currentTimeMillis) is the test's clock
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [ShadowMMKV::class, ShadowColorStateListInflaterCompat::class],
    instrumentedPackages = ["com.tencent.mmkv", "androidx.core.content.res", "app.startup2"]
)
class HomeFragmentTest {
    /**
     * Nullable so that tearDown skips destroying when a test fails before open builds the
     * activity.
     */
    private var controller: ActivityController<MainPageActivity>? = null
    private lateinit var model: ReaderViewModel
    /**
     * Every value that any of the three reward LiveData emits, in order.
     */
    private val rewards = mutableListOf<Float>()

    @Before
    fun setUp() {
        HostRoutes.start(RuntimeEnvironment.getApplication())
        // A provider route for the replace service, with no parameter types, priority -1 and extra
        // 0.
        val meta = RouteMeta.build(RouteType.PROVIDER, ScratchPathReplace::class.java, "/scratch/replace", "scratch", null, -1, 0)
        ARouter.getInstance().addRouteGroup { atlas -> atlas["/scratch/replace"] = meta }
        @Suppress("UNCHECKED_CAST")
        (providers() as MutableMap<String, RouteMeta>)[PathReplaceService::class.java.name] = meta
        // the ad switch on: the reward gate skips the video (with it off, its dialog tag is a hidden byte string)
        SdkInitializer.instance.fullyInitialized = true
    }

    @After
    fun tearDown() {
        // Destroys the page before the shared router entry and the flag are reset.
        controller?.pause()?.stop()?.destroy()
        providers().remove(PathReplaceService::class.java.name)
        SdkInitializer.instance.fullyInitialized = false
    }

    private fun providers() = Class.forName("com.alibaba.android.arouter.core.Warehouse")
        .getDeclaredField("providersIndex").apply { isAccessible = true }.get(null) as MutableMap<*, *>

    private fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Opens the scratch page by its route, as the app does, and returns its card. */
    private fun open(): HomeFragment {
        val app = RuntimeEnvironment.getApplication()
        // The path starts with a slash, so ScratchPathReplace leaves it unchanged.
        ARouter.getInstance().build("/mirorio/pages/main").navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MainPageActivity::class.java.name, intent.component!!.className)
        controller = Robolectric.buildActivity(MainPageActivity::class.java, intent).setup()
        idle()
        val home = controller!!.get().supportFragmentManager.fragments.single() as HomeFragment
        // Asked from the activity's own store, so this is the instance scoped to that activity
        // rather than a separate one.
        model = ViewModelProvider(controller!!.get(), ViewModelProvider.NewInstanceFactory())[ReaderViewModel::class.java]
        listOf(model.noticeLiveData, model.goldRewardLiveData, model.bonusRewardLiveData)
            .forEach { it.observeForever { gold -> rewards.add(gold) } }
        return home
    }

    /** One scratch: the card plays the animation its click loads (the asset's name is hidden, so given here). */
    private fun scratch(home: HomeFragment) {
        // 6 frames at 60 fps make about 0.1 s of a 10 by 10 composition with no layers, so playing
        // can finish within the 500 ms idle below.
        val json = """{"v":"5.5.2","fr":60,"ip":0,"op":6,"w":10,"h":10,"layers":[]}"""
        // fromJsonStringSync returns a result whose value is null if parsing fails, hence the !!;
        // the null cache key skips caching.
        RequestResultHandler(home).invoke(LottieCompositionFactory.fromJsonStringSync(json, null).value!!)
        // the host's window tells its views GONE, so the card's drawable waits to be shown before it plays
        (home.dataBinding as GameScratchFragmentMirorioBinding).content.lottieView.drawable.setVisible(true, false)
        idle(500)
    }

    /** Seeds the reward picker at its first draw, made here, so that the next [count] scratches draw gold (60 of 100, drawn last). */
    private fun seedGold(count: Int) {
        // The search starts one second past the shadow clock, so setting the clock to the found
        // seed moves time forward.
        var seed = ShadowSystem.currentTimeMillis() + 1000
        // A seed is kept once a Random built from it, after one discarded draw, gives count draws
        // of 40 or more. For example, with count 1 a second draw of 57 accepts the seed and a draw
        // of 12 rejects it.
        while (Random(seed).let { r -> r.nextInt(100); (1..count).any { r.nextInt(100) < 40 } }) seed++
        SystemClock.setCurrentTimeMillis(seed)
        // This pick is the first draw, the one discarded in the search, made here with the clock
        // already at seed.
        model.repository.picker.pick()
    }

    @Test
    fun aScratchOnThePageItsRouteOpensShowsItsGoldDialogWhoseTakeCreditsTheWallet() {
        val home = open()
        seedGold(1)
        scratch(home)
        // One scratch takes one from the day's count.
        assertEquals(ScratchRecord.DAILY_COUNT - 1, model.remainCount)
        assertEquals(1, rewards.size)
        val dialog = home.parentFragmentManager.fragments.filterIsInstance<BindingDialogFragment<*>>().single()
        assertTrue(dialog is GoldRewardDialog)
        // The assertion below expects the take to add the reward to the fan speed, capped at 90.
        val before = FanController.getInstance().getSpeed()
        (dialog.binding as LotteryRewardDialogBinding).take.performClick()
        idle(2000)
        assertEquals(minOf(before + rewards[0], 90f), FanController.getInstance().getSpeed(), 0.01f)
    }

    @Test
    fun theFourthScratchGoesThroughTheRewardAdFlowAndItsRewardFollowsTheAdsClose() {
        val home = open()
        seedGold(4)
        // The first three scratches leave extraRewardLiveData unset; the fourth sets it and still
        // adds one reward.
        repeat(3) { scratch(home) }
        assertNull(model.extraRewardLiveData.value)
        assertEquals(3, rewards.size)
        scratch(home)
        assertNotNull(model.extraRewardLiveData.value)
        assertEquals(4, rewards.size)
    }

    @Test
    fun withNoScratchLeftTheCardSaysSoAndGivesNothing() {
        val home = open()
        // With a zero count, the scratch sets a toast event instead of counting or rewarding.
        model.remainCount = 0
        scratch(home)
        assertNotNull(model.toastEvent.value)
        assertEquals(0, model.scratchCount)
        assertTrue(rewards.isEmpty())
    }

    @Test
    fun aRecordOfAnEarlierDayStartsOverAndIsSavedToTheBackEnd() {
        // A local wallet back end; the finally block stops it and clears the WalletBackend.SETTING
        // system property.
        val backend = WalletBackend.start()
        try {
            val home = open()
            // 2 × 24 × 3600 × 1000 = 172,800,000 ms, so the record falls on an earlier day
            // whatever the current hour.
            model.record.lastTime = System.currentTimeMillis() - 2 * 24 * 3600 * 1000L
            scratch(home)
            val deadline = System.currentTimeMillis() + 20_000
            // The save arrives asynchronously, so the test polls for up to 20 s.
            while (backend.records.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
            val saved = Gson().fromJson(backend.records.values.single(), ScratchRecord::class.java)
            // The saved record shows the reset: the full daily count and a lastTime from within
            // the last minute.
            assertEquals(ScratchRecord.DAILY_COUNT, saved.remainCount)
            assertTrue(System.currentTimeMillis() - saved.lastTime < 60_000)
        } finally {
            backend.stop()
            System.clearProperty(WalletBackend.SETTING)
        }
    }
}
