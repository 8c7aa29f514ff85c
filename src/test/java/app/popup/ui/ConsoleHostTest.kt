package app.popup.ui

import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.popup.core.NavigatorRegistry
import app.popup.ui.guide.GuideFragment
import app.popup.ui.prompt.PromptFragment
import app.scenes.task.ScenesTaskFragment
import app.sheet.picker.PickerState
import com.tz.scenes.impl.ui.popup.manager.model.RechargeInPopupScenes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ConsoleHostTest {

    /** Lets the main looper's clock run in steps until [done] holds or [boundMs] of its time have passed. */
    private fun waitFor(boundMs: Long = 20_000, done: () -> Boolean): Boolean {
        var waited = 0L
        while (!done() && waited < boundMs) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            waited += 100
        }
        return done()
    }

    private fun ConsoleHost.page(): Fragment? = childFragmentManager.findFragmentById(binding.stepContainer.id)

    private fun Fragment.pressButton() = ((view as ViewGroup).getChildAt(1)).performClick()

    @Test
    fun chargingSceneRunsItsPageThenPromptThenGuideAndTheAdStepsWithoutAdsGoOnToFinish() {
        NavigatorRegistry.getInstance().register(13) { RechargeInPopupScenes() }
        val config = PickerState(13, true, "charging").apply {
            firstAdId = "reward_unit"
            secondAdId = "second_unit"
            guideText = "guide"
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = ConsoleHost().apply { arguments = Bundle().apply { putParcelable(ConsoleHost.ARG_KEY, config) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()

        // step 1: the scene's own page, its cleaning task list, runs its steps
        assertTrue(waitFor { host.page() is ScenesTaskFragment })
        // step 2: the prompt, gone on with its button
        assertTrue(waitFor { host.page() is PromptFragment })
        assertEquals(2, host.viewModel.step)
        host.page()!!.pressButton()
        // step 3: no reward ad is ready (no ad source), so the step goes on; step 4 shows the guide
        assertTrue(waitFor { host.page() is GuideFragment })
        assertEquals(4, host.viewModel.step)
        assertFalse(activity.isFinishing)
        host.page()!!.pressButton()
        // step 5: the second ad is not ready either, and the chain ends by closing the activity
        assertTrue(waitFor { activity.isFinishing })
        assertEquals(5, host.viewModel.step)
    }

    @Test
    fun configWhoseModeNoSceneIsRegisteredForClosesTheActivityAtOnce() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = ConsoleHost().apply {
            arguments = Bundle().apply { putParcelable(ConsoleHost.ARG_KEY, PickerState(-1, true, "none")) }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()

        assertTrue(activity.isFinishing)
        assertEquals(null, host.page())
    }
}
