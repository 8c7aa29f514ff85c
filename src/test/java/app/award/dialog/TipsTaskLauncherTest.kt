/*
 * Checks TipsTaskLauncher with a minimal PlainDialog whose binding has a bare FrameLayout root and
 * does no binding work. One test queues it, idles the main looper and sees it showing with no
 * result, until dismissWithCode hands its code to the callback. The other sets the FanController
 * state's current value to its maximum and sees that the queued dialog is never added, restoring
 * the value afterwards.
 */
package app.award.dialog

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.control.curve.FanController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TipsTaskLauncherTest {

    /** A content binding with a bare root, standing for the dialogs' generated bindings. */
    class PlainBinding(root: View) : ViewDataBinding(null as Any?, root, 0) {
        override fun hasPendingBindings() = false
        override fun invalidateAll() {}
        override fun executeBindings() {}
        override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    }

    class PlainDialog : BindingDialogFragment<PlainBinding>() {
        /**
         * The one hook the base dialog requires returns a fresh binding around a new FrameLayout.
         */
        override fun createViewModel(inflater: LayoutInflater, container: ViewGroup?) =
            PlainBinding(FrameLayout(inflater.context))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aQueuedDialogShowsAndHandsBackItsResultWhenDismissed() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = PlainDialog()
        var result: Int? = null

        TipsTaskLauncher(activity).enqueue(dialog, activity.supportFragmentManager, "tips") { result = it }
        idle()
        assertTrue(dialog.dialog!!.isShowing)
        assertNull(result)

        // The code -2 reaches result unchanged, and it is checked only after idling the looper.
        dialog.dismissWithCode(-2)
        idle()
        assertEquals(-2, result)
    }

    @Test
    fun aWalletAtItsCapShowsNoDialog() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val controller = FanController.instance
        // ensureInit runs first so the state and its maxValue are set up before the test reads and
        // changes them.
        controller.ensureInit()
        val before = controller.state.currentValue
        // A current value equal to the maximum is the cap that stops the dialog. finally restores
        // the old value because the controller instance outlives this test.
        controller.state.currentValue = controller.state.maxValue
        try {
            val dialog = PlainDialog()
            TipsTaskLauncher(activity).enqueue(dialog, activity.supportFragmentManager, "tips") { }
            idle()
            assertFalse(dialog.isAdded)
        } finally {
            controller.state.currentValue = before
        }
    }
}
