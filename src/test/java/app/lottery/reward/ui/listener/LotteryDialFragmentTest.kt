/*
 * Drives the lottery wheel page inside LotteryMainActivity and checks spins, prize dialogs,
 * auto-spin, the first packet and a refused spin through the page's SessionViewModel. setUp pauses
 * Choreographer frames, hands RxJava a TestScheduler for computation that the test advances before
 * clicks, starts the host routes, and registers DialPathReplace as ARouter's path-replace provider
 * in a route group and in Warehouse's providers index. Seeded spins set the system clock to a time
 * that seedFor finds, so the picker's Random lands on the wanted weight. idle advances the main
 * looper so the wheel animation and dialogs run.
 */
package app.lottery.reward.ui.listener

import android.content.Context
import android.mzctswc.yxectsapple.R
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.award.dialog.AwardSuccessDialog
import app.award.dialog.BindingDialogFragment
import app.container.LotteryMainActivity
import app.lottery.reward.common.dialog.SpinCountDialog
import app.lottery.reward.ui.databinding.LotteryDialBinding
import app.session.model.SessionViewModel
import app.settings.HostRoutes
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.service.PathReplaceService
import com.alibaba.android.arouter.launcher.ARouter
import host.ShadowColorStateListInflaterCompat
import host.ShadowMMKV
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowSystem
import java.time.Duration
import java.util.Random
import java.util.concurrent.TimeUnit

/** Leads the wheel page's hidden route to the dial's route (ARouter asks it before every build). */
class DialPathReplace : PathReplaceService {
    override fun init(context: Context?) {}
    /**
     * A path that starts with a slash passes through unchanged; any other path becomes
     * /lottery/dial.
     */
    override fun forString(path: String): String = if (path.startsWith("/")) path else "/lottery/dial"
    override fun forUri(uri: android.net.Uri) = uri
}

// app.startup2 is instrumented so that the picker's seed (System.currentTimeMillis) is the test's clock
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [ShadowMMKV::class, ShadowColorStateListInflaterCompat::class],
    instrumentedPackages = ["com.tencent.mmkv", "androidx.core.content.res", "app.startup2"]
)
class LotteryDialFragmentTest {
    /**
     * Returned for every computation scheduler request, so time on it moves only through
     * advanceTimeBy.
     */
    private val clicks = TestScheduler()

    @Before
    fun setUp() {
        // frames run on the looper's clock: a layout pass that a tap asks for doesn't move the clock the picker seeds from
        ShadowChoreographer.setPaused(true)
        RxJavaPlugins.setComputationSchedulerHandler { clicks }
        HostRoutes.start(RuntimeEnvironment.getApplication())
        val meta = RouteMeta.build(RouteType.PROVIDER, DialPathReplace::class.java, "/dial/replace", "dial", null, -1, 0)
        ARouter.getInstance().addRouteGroup { atlas -> atlas["/dial/replace"] = meta }
        // providersIndex is a private static field, so it is read by reflection and the meta is
        // put under PathReplaceService's class name, where ARouter's lookup of that service finds
        // DialPathReplace.
        val index = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("providersIndex")
            .apply { isAccessible = true }.get(null)
        @Suppress("UNCHECKED_CAST")
        (index as MutableMap<String, RouteMeta>)[PathReplaceService::class.java.name] = meta
    }

    /**
     * Clears every RxJava handler a test set, including the io and error handlers the last-but-one
     * test installs.
     */
    @After
    fun tearDown() = RxJavaPlugins.reset()

    /**
     * Runs the main-looper tasks due within ms of looper time, 100 ms by default.
     */
    private fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Set by open, or directly by a test that builds the activity itself; the assertions read it
     * after spins.
     */
    private lateinit var model: SessionViewModel

    /** Opens the wheel page by its class, as its route does; waits for the round of the day (none here: the default). */
    private fun open(): LotteryDialFragment {
        val activity = Robolectric.buildActivity(LotteryMainActivity::class.java).setup().get()
        idle()
        // single() requires the activity to host exactly one fragment, the wheel page.
        val dial = activity.supportFragmentManager.fragments.single() as LotteryDialFragment
        // Asked of the activity, the provider returns the page's own model instance, so the test
        // sees the same LiveData the page writes.
        model = ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(SessionViewModel::class.java)
        val deadline = System.currentTimeMillis() + 20_000
        // Polls until the user data arrives or 20 seconds pass, running the looper each time;
        // assertNotNull after it fails on a timeout.
        while (model.userLiveData.value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            idle()
        }
        assertNotNull(model.userLiveData.value)
        return dial
    }

    private fun spin(dial: LotteryDialFragment) {
        // Every spin moves the computation clock two seconds ahead before clicking the spin
        // button.
        clicks.advanceTimeBy(2, TimeUnit.SECONDS)
        (dial.binding as LotteryDialBinding).dialLayout.imgSpin.performClick()
    }

    /** The clock time from [from] on whose picker lands on the sector of [weight] (sectors 60, 15, 25 picked last first). */
    private fun seedFor(weight: Int, from: Long): Long {
        // Tries consecutive seeds from from: nextInt(100) below 25 picks 25, 25 to 39 picks 15, 40
        // to 99 picks 60, so the three bands are as wide as their weights. For example r = 30
        // picks 15.
        var seed = from
        while (true) {
            val r = Random(seed).nextInt(100)
            val picked = if (r < 25) 25 else if (r < 40) 15 else 60
            if (picked == weight) return seed
            seed++
        }
    }

    @Test
    fun aSeededSpinStopsOnItsWeightsSectorAndShowsThatPrizesDialog() {
        val dial = open()
        val wheel = (dial.binding as LotteryDialBinding).dialLayout.imgTurn
        val dialogs = { dial.parentFragmentManager.fragments.filterIsInstance<BindingDialogFragment<*>>() }

        // The seed is searched from one second past the shadow clock and then set as the clock, so
        // the picker reads that seed when the click comes.
        SystemClock.setCurrentTimeMillis(seedFor(15, ShadowSystem.currentTimeMillis() + 1000))
        spin(dial)
        // The pick is made at the click itself, before any looper time passes.
        assertEquals(15, model.weightedItemLiveData.value!!.weight)
        idle(3000)
        // After 3 seconds the wheel has stopped; weight 15 leaves it at 1755 degrees and shows a
        // SpinCountDialog.
        assertEquals(1755f, wheel.rotation)
        assertTrue(dialogs().single() is SpinCountDialog)
        // Closing the dialog with code 0 leaves no dialog behind before the next spin.
        dialogs().single().dismissWithCode(0)
        idle()

        SystemClock.setCurrentTimeMillis(seedFor(60, ShadowSystem.currentTimeMillis() + 1000))
        spin(dial)
        assertEquals(60, model.weightedItemLiveData.value!!.weight)
        idle(3000)
        // Weight 60 stops at 1710 degrees, 45 below the 1755 of the 15 sector, and shows an
        // AwardSuccessDialog.
        assertEquals(1710f, wheel.rotation)
        assertTrue(dialogs().single() is AwardSuccessDialog)
    }

    @Test
    fun aTapOnTheSpinButtonWhereThePageShowsItStartsASpin() {
        val dial = open()
        val spin = (dial.binding as LotteryDialBinding).dialLayout.imgSpin
        // The tap goes through the decor view at the button's centre in window coordinates, so it
        // only starts a spin if the button receives touches there.
        val at = IntArray(2).also { spin.getLocationInWindow(it) }
        val x = at[0] + spin.width / 2f
        val y = at[1] + spin.height / 2f
        clicks.advanceTimeBy(2, TimeUnit.SECONDS)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            dial.requireActivity().window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        }
        idle()
        assertNotNull(model.weightedItemLiveData.value)
        // The spin count drops by one for each spin: 29 after one here, 25 after five in the
        // packet test.
        assertEquals(29, model.retryDelayLiveData.value)
    }

    @Test
    fun theFifthSpinReachesTheFirstStagePacket() {
        val dial = open()
        // the list's first packet: its claim button is enabled once the packet is reached
        val claimable = {
            val holder = dial.adapter!!.onCreateViewHolder((dial.binding as LotteryDialBinding).dialLayout.rvAward, 0)
            dial.adapter!!.onBindViewHolder(holder, 0)
            holder.itemView.findViewById<View>(R.id.lottery_small_red_packet_btn).isEnabled
        }
        // Four spins leave the first packet unfinished and its claim button disabled; the fifth
        // reaches it.
        repeat(4) { spin(dial) }
        assertEquals(false, model.userLiveData.value!!.items[0].finished)
        assertFalse(claimable())
        spin(dial)
        idle()
        assertEquals(true, model.userLiveData.value!!.items[0].finished)
        assertTrue(claimable())
        assertEquals(25, model.retryDelayLiveData.value)
    }

    @Test
    fun withAutoSpinOnTheWheelSpinsAgainWhenAPrizeDialogCloses() {
        val dial = open()
        (dial.binding as LotteryDialBinding).dialLayout.residueView.switchView!!.isChecked = true
        // Checking the switch writes autoLottery into the user data at once.
        assertTrue(model.userLiveData.value!!.autoLottery)

        SystemClock.setCurrentTimeMillis(seedFor(15, ShadowSystem.currentTimeMillis() + 1000))
        spin(dial)
        idle(3000)
        assertEquals(29, model.retryDelayLiveData.value)
        // The clock moves before the dialog closes, so the automatic spin that follows the close
        // runs and takes the count from 29 to 28.
        clicks.advanceTimeBy(2, TimeUnit.SECONDS)
        dial.parentFragmentManager.fragments.filterIsInstance<SpinCountDialog>().single().dismissWithCode(0)
        idle()
        assertEquals(28, model.retryDelayLiveData.value)
    }

    @Test
    fun aSpinBeforeTheRoundOfTheDayArrivesEndsWithItsDialog() {
        // the round's fetch has no answer yet; an error the dialog's callback throws would end the app
        RxJavaPlugins.setIoSchedulerHandler { TestScheduler() }
        // Errors that reach RxJava's global handler are collected instead of thrown, so the test
        // can require that there are none.
        val errors = mutableListOf<Throwable>()
        RxJavaPlugins.setErrorHandler { errors.add(it) }
        // Built directly rather than through open, since open waits for user data that never
        // arrives here.
        val activity = Robolectric.buildActivity(LotteryMainActivity::class.java).setup().get()
        idle()
        val dial = activity.supportFragmentManager.fragments.single() as LotteryDialFragment
        model = ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(SessionViewModel::class.java)

        SystemClock.setCurrentTimeMillis(seedFor(15, ShadowSystem.currentTimeMillis() + 1000))
        spin(dial)
        idle(3000)
        clicks.advanceTimeBy(2, TimeUnit.SECONDS)
        dial.parentFragmentManager.fragments.filterIsInstance<SpinCountDialog>().single().dismissWithCode(0)
        idle()

        assertEquals(emptyList<Throwable>(), errors)
        // The user data is still absent, yet the spin was counted: 29 remain.
        assertNull(model.userLiveData.value)
        assertEquals(29, model.retryDelayLiveData.value)
    }

    @Test
    fun aSpinWithNoneLeftIsRefused() {
        val dial = open()
        // With no spins left the click is refused: no pick is made, the count stays 0 and a
        // message is set.
        model.retryDelayLiveData.value = 0
        spin(dial)
        assertNull(model.weightedItemLiveData.value)
        assertEquals(0, model.retryDelayLiveData.value)
        assertNotNull(model.message.value)
    }
}
