/*
 * Calls MainFragment.showPicker on a bare FragmentActivity with a chosen PhraseKeys mode and
 * checks which dialog it adds: AWARD gives AwardSuccessDialog, VERSION gives
 * WrongTipsDialogFragment, and NONE adds nothing. RxJava's computation scheduler is replaced by a
 * TestScheduler, so a dialog's countdown ends only when a test advances it by four seconds. The
 * listener records each progress value handed back when a dialog's button is clicked.
 */
package app.phrase.repository.coroutine

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.award.dialog.AwardSuccessDialog
import app.award.dialog.PhraseKeys
import app.award.dialog.WrongTipsDialogFragment
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** After an answer the phrase game queues its dialog: the award on a right one, the tips on a wrong one. */
@RunWith(RobolectricTestRunner::class)
class MainFragmentTest {
    private val clock = TestScheduler()
    /**
     * Receives the value passed to showPicker, 2f here, once a dialog's button dismisses it.
     */
    private val progress = mutableListOf<Float>()
    private val listener = object : MainFragment.OnProgressListener {
        override fun onProgress(progress: Float) {
            this@MainFragmentTest.progress.add(progress)
        }

        override fun onCurveChanged(value: Float, unit: Int, keys: PhraseKeys) {}
    }

    @Before
    fun holdTheCountdowns() {
        // Installed before any dialog exists, so every countdown the dialogs start runs on clock.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
    }

    @After
    fun reset() = RxJavaPlugins.reset()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun answer(mode: PhraseKeys): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // listener and mode are set before showPicker, which reads them to choose the dialog.
        MainFragment().also { it.listener = listener; it.mode = mode }.showPicker(2f, activity)
        // Lets the dialog's fragment transaction run, so the dialog appears in the fragment
        // manager.
        idle()
        return activity
    }

    @Test
    fun aRightAnswerShowsTheAwardDialogWhoseCloseButtonAppearsAfterItsCountdownAndHandsBackTheProgress() {
        val dialog = answer(PhraseKeys.AWARD).supportFragmentManager.fragments.single() as AwardSuccessDialog
        assertTrue(dialog.dialog!!.isShowing)
        // The close button stays hidden until the countdown has run.
        assertEquals(View.GONE, dialog.binding.closeButton.visibility)

        clock.advanceTimeBy(4, TimeUnit.SECONDS)
        idle()
        assertEquals(View.VISIBLE, dialog.binding.closeButton.visibility)
        // Nothing is handed back yet; only the close click delivers the progress.
        assertTrue(progress.isEmpty())

        dialog.binding.closeButton.performClick()
        idle()
        assertEquals(listOf(2f), progress)
        assertEquals(-2, dialog.resultCode)
    }

    @Test
    fun aWrongAnswerShowsTheTipsDialogWhichOffersARetryAfterItsCountdown() {
        val dialog = answer(PhraseKeys.VERSION).supportFragmentManager.fragments.single() as WrongTipsDialogFragment
        assertTrue(dialog.dialog!!.isShowing)

        clock.advanceTimeBy(4, TimeUnit.SECONDS)
        idle()
        assertEquals(View.VISIBLE, dialog.binding.retryView.visibility)

        // Here it is the action button, not the retry view, that hands back the progress.
        dialog.binding.actionButton.performClick()
        idle()
        assertEquals(listOf(2f), progress)
    }

    @Test
    fun noDialogWithoutAnOutcome() {
        assertTrue(answer(PhraseKeys.NONE).supportFragmentManager.fragments.isEmpty())
    }
}
