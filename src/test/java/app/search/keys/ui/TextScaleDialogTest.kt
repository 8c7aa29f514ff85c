/*
 * Drives TextScaleDialog inside a Robolectric FragmentActivity to check that the chosen text scale
 * is stored and applied to ScalableTextView and ScalableButton views on screen. open() builds the
 * activity, initializes MMKV from it, shows the dialog and idles the main looper, so the dialog's
 * binding exists before a test touches it. The controller is kept in screen so tearDown can wind
 * the activity down. Expected sizes are base size times the level's factor times scaledDensity,
 * compared within 0.01.
 */
package app.search.keys.ui

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.pipe.sense.web.embed.state.EmbedStepStore
import app.ui.text.ScalableTextView
import app.widget.ScalableButton
import com.pipe.sense.web.storage.Kv
import com.secure.strings.core.util.StringCipher
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import android.widget.LinearLayout

@RunWith(RobolectricTestRunner::class)
class TextScaleDialogTest {
    private var screen: ActivityController<FragmentActivity>? = null

    @After
    fun tearDown() {
        // The null-safe chain lets tearDown run even when a test failed before open() assigned a
        // controller.
        screen?.pause()?.stop()?.destroy()
    }

    private fun open(): Pair<FragmentActivity, TextScaleDialog> {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { this.screen = it }
        MMKV.initialize(screen.get())
        val dialog = TextScaleDialog()
        dialog.show(screen.get().supportFragmentManager, "scale")
        // Idling runs the pending fragment transaction, so the dialog is added and its views
        // inflated before open() returns.
        shadowOf(Looper.getMainLooper()).idle()
        return screen.get() to dialog
    }

    @Test
    fun chosenSizeIsKeptAndReachesTheScalableViews() {
        val (activity, dialog) = open()
        val text = ScalableTextView(activity)
        val button = ScalableButton(activity)
        activity.setContentView(LinearLayout(activity).apply { addView(text); addView(button) })
        text.setBaseTextSize(10f)
        button.setBaseTextSize(20f)

        // the seek bar starts at the kept step (1 to 3 as level 0 to 2)
        assertEquals(EmbedStepStore.instance.stepLiveData.value!! - 1, dialog.binding.seekBar.progress)

        // Moving the seek bar to level 2 already marks option2 selected and clears option0, before
        // anything is confirmed.
        dialog.binding.seekBar.progress = 2
        assertTrue(dialog.binding.option2.isSelected)
        assertFalse(dialog.binding.option0.isSelected)
        dialog.binding.confirmButton.performClick()
        // Confirming dismisses the dialog; idling lets that removal run so isAdded reads false.
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(dialog.isAdded)
        // Level 2 is kept as step 3, the one-based step the seek bar's starting position was
        // checked against.
        assertEquals(3, Kv.instance.mmkv.decodeInt(StringCipher.decode(byteArrayOf(), 23), 0))
        val density = activity.resources.displayMetrics.scaledDensity
        // Level 2 gives factor 1.3: a base of 10 becomes 10 × 1.3 × density, e.g. 13 at density 1,
        // and the button's 20 becomes 26.
        assertEquals(10f * 1.3f * density, text.textSize, 0.01f)
        assertEquals(20f * 1.3f * density, button.textSize, 0.01f)

        // the smallest level gives the plain size
        dialog.setTextScale(0)
        // The result is 10 × density, with no factor applied.
        assertEquals(10f * density, text.textSize, 0.01f)
        assertEquals(0, o0o00000.oOOo00O0.oo00O0O.o000o00O.oOOo00O0.oOOo00O0().o0oo00oO())
    }

    @Test
    fun detachedViewsNoLongerFollowTheScale() {
        val (activity, dialog) = open()
        val text = ScalableTextView(activity)
        val layout = LinearLayout(activity).apply { addView(text) }
        activity.setContentView(layout)
        text.setBaseTextSize(10f)
        // Level 1 gives factor 1.2, so 10 becomes 12 × density.
        dialog.setTextScale(1)
        val density = activity.resources.displayMetrics.scaledDensity
        assertEquals(10f * 1.2f * density, text.textSize, 0.01f)

        // Once the view is removed from the layout, level 2 leaves it at level 1's size instead of
        // moving it to 1.3.
        layout.removeView(text)
        dialog.setTextScale(2)
        assertEquals(10f * 1.2f * density, text.textSize, 0.01f)
    }
}
