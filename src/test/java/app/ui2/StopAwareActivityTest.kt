/*
 * Checks that stopping StopAwareActivity calls onComplete on the popup held in its config only
 * while that popup is shown. stopWith sets up the activity and adds a Popup fragment to the
 * content area, hidden if asked. It points the activity's PopupConfig at the fragment, pauses and
 * stops the activity, then returns the fragment so its completion count can be read.
 */
package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.lock.help.model.OverlayActivity
import app.popup.ui.Callback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StopAwareActivityTest {

    /**
     * A fragment that counts the completions the activity reports to it through Callback.
     */
    class Popup : Fragment(), Callback {
        var completed = 0

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
            FrameLayout(inflater.context)

        override fun onComplete() {
            completed++
        }
    }

    private fun stopWith(hidden: Boolean): Popup {
        val controller = Robolectric.buildActivity(StopAwareActivity::class.java).setup()
        val activity = controller.get()
        val popup = Popup()
        val transaction = activity.supportFragmentManager.beginTransaction().add(android.R.id.content, popup)
        if (hidden) {
            transaction.hide(popup)
        }
        // The commit is synchronous, so the fragment is added, and hidden if asked, before the
        // config refers to it.
        transaction.commitNow()
        activity.config = OverlayActivity.PopupConfig(popup)

        controller.pause().stop()
        return popup
    }

    @Test
    fun stopCompletesTheShownPopupOnly() {
        assertEquals(1, stopWith(hidden = false).completed)
        // Each call builds its own activity and popup, so the two counts do not affect each other.
        assertEquals(0, stopWith(hidden = true).completed)
    }
}
