/*
 * Shows a red packet dialog through TipsTaskLauncher with the SDK marked fully initialized.
 * Tapping exchange disables the exchange view, and after idling, the launcher's callback receives
 * RESULT_OK.
 */
package app.award.dialog

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.framework.base.common.SdkInitializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The red packet's exchange goes through the reward gate and closes the dialog with OK once the gate reports closed. */
@RunWith(RobolectricTestRunner::class)
class RedPacketFragmentTest {

    @Test
    fun theExchangeThroughTheGateClosesTheDialogWithOk() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = RedPacketFragment.newInstance(5)
        var result: Int? = null
        TipsTaskLauncher(activity).enqueue(dialog, activity.supportFragmentManager, "red") { result = it }
        shadowOf(Looper.getMainLooper()).idle()

        // SdkInitializer.instance is shared across tests in this process, so finally puts the flag
        // back to false even when an assertion fails.
        SdkInitializer.instance.fullyInitialized = true
        try {
            dialog.binding.exchangeButton.performClick()
            // This check runs before idling, so the exchange view must already be disabled when
            // the tap has only just been handled.
            assertFalse(dialog.binding.exchangeView.isEnabled)
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            SdkInitializer.instance.fullyInitialized = false
        }
        assertEquals(Activity.RESULT_OK, result)
    }
}
