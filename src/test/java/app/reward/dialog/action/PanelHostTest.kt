/*
 * Tests the reward gate opened by PanelHost, the ActionDispatcher that maps dialog statuses to
 * callbacks, and the distribution of WeightedPicker. The gate test turns on the SDK's
 * fullyInitialized flag only around the open call, then expects exactly two statuses and an empty
 * fragment manager. The dispatcher test feeds one MenuSlot per status and records which callback
 * fired.
 */
package app.reward.dialog.action

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.ads.loader.menu.MenuSlot
import app.ads.sdk.core.loader.session.model.AwardStatus
import app.ads.sdk.core.loader.session.model.Session
import app.startup2.WeightedPicker
import com.framework.base.common.SdkInitializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The reward gate's rules: what it reports to its caller, and the weighted pick the games draw their rewards by. */
@RunWith(RobolectricTestRunner::class)
class PanelHostTest {

    @Test
    fun withTheAdSwitchOnTheGateSkipsTheVideoAndReportsDismissedThenClosed() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val reported = mutableListOf<AwardStatus>()
        // The flag lives on a shared singleton, so the finally block restores it even if open
        // throws.
        SdkInitializer.instance.fullyInitialized = true
        try {
            PanelHost.open("reward", activity.supportFragmentManager) { reported.add(it) }
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            SdkInitializer.instance.fullyInitialized = false
        }
        assertEquals(listOf(AwardStatus.DISMISSED, AwardStatus.CLOSED), reported)
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }

    @Test
    fun theDialogsResultsReachTheCallbackTheyNameAFinishAsAFinish() {
        val calls = mutableListOf<String>()
        val dispatcher = ActionDispatcher<Session>(object : NoOpRewardDialogCallbacks() {
            override fun onFinish() { calls.add("finish") }
            override fun onReload() { calls.add("reload") }
            override fun onClose() { calls.add("close") }
            override fun onError(message: String) { calls.add("error") }
        })
        // Each status is sent once, in order. CLOSE reaches onClose and ERROR reaches onError, and
        // onReload must not be called for any of the three.
        for (status in listOf(AwardStatus.FINISH, AwardStatus.CLOSE, AwardStatus.ERROR)) {
            dispatcher.accept(MenuSlot(Session("reward"), status, "reward"))
        }
        assertEquals(listOf("finish", "close", "error"), calls)
    }

    @Test
    fun theWeightedPickLandsOnEachItemAboutAsOftenAsItsWeight() {
        // the weights of the phrase game's pool (MainFragment.createWeightedPool); a weight of 0 is never picked
        val picker = WeightedPicker<String>()
            .add(WeightedPicker.WeightedItem("a"), 80)
            .add(WeightedPicker.WeightedItem("b"), 20)
            .add(WeightedPicker.WeightedItem("c"), 25)
            .add(WeightedPicker.WeightedItem("never"), 0)
        val counts = mutableMapOf<String, Int>()
        // The weights total 125, so 12500 picks give about 100 per weight point: 8000, 2000 and
        // 2500.
        repeat(12500) { picker.pick().let { counts[it] = (counts[it] ?: 0) + 1 } }
        // Comparing the key set also shows the zero-weight item was never picked.
        assertEquals(setOf("a", "b", "c"), counts.keys)
        // For a, the spread is sqrt(12500 × 0.64 × 0.36) ≈ 54, so the tolerance of 400 is about
        // seven of those. The other two tolerances are of a similar size.
        assertEquals(8000.0, counts["a"]!!.toDouble(), 400.0)
        assertEquals(2000.0, counts["b"]!!.toDouble(), 300.0)
        assertEquals(2500.0, counts["c"]!!.toDouble(), 300.0)
    }
}
