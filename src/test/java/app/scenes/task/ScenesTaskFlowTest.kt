package app.scenes.task

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.cache.model.ResultCallback2
import app.data.dao.NamedAction
import app.databinding.ScenesResultBinding
import app.popup.result.ui.PopupScenesResultFragment
import app.popup.ui.PopupScenesViewModel
import app.sheet.picker.PickerState
import com.common.core.callback.ResultCallback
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
class ScenesTaskFlowTest {

    /** Lets the main looper's clock run in steps until [done] holds or [boundMs] of its time have passed. */
    private fun waitFor(boundMs: Long = 20_000, done: () -> Boolean): Boolean {
        var waited = 0L
        while (!done() && waited < boundMs) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            waited += 100
        }
        return done()
    }

    @Test
    fun chargingSceneRunsItsStepsOnTheTaskPageThenItsResultPageClosesAfterTheDelay() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val model = ViewModelProvider(activity)[PopupScenesViewModel::class.java]
        val scene = RechargeInPopupScenes()
        model.config = PickerState(13, true, "charging").apply { delaySeconds = 2 }
        model.navigator = scene

        // the task page runs the scene's steps and lists them as they go
        var stepsDone: Boolean? = null
        val task = ScenesTaskFragment().apply { pendingCallback = ResultCallback { _, ok -> stepsDone = ok } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, task).commitNow()

        assertTrue(waitFor { stepsDone != null })
        assertEquals(true, stepsDone)
        assertEquals(listOf(3, 3, 3), task.adapter.items.map { (it as NamedAction).priority })
        assertTrue(scene.getPopupInfo().footerText.isNotEmpty())

        // the result page shows what the steps wrote and closes once its delay has passed
        var closed = false
        val result = PopupScenesResultFragment().apply { resultCallback = ResultCallback2 { _, _ -> closed = true } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, result)
            .setMaxLifecycle(result, Lifecycle.State.STARTED).commitNow()
        val views = result.binding() as ScenesResultBinding
        // the animation's asset name is a hidden string: its failed load is left unreported here
        views.animationView.setFailureListener { }
        activity.supportFragmentManager.beginTransaction().setMaxLifecycle(result, Lifecycle.State.RESUMED).commitNow()

        assertEquals(scene.getPopupInfo().footerText, views.footerText.text.toString())
        assertFalse(waitFor(1_500) { closed })
        assertTrue(waitFor { closed })
    }
}
