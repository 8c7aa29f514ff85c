/*
 * Checks TabBadgeView under Robolectric in two cases. A tab that is removed from its parent and
 * added again must still hold exactly one child. A badge count set while the tab has no parent
 * must show as text once the tab is added.
 */
package app.ui.tabbadge

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TabBadgeViewTest {

    @Test
    fun aTabAttachedAgainKeepsOneLayout() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val bar = FrameLayout(activity).also { activity.setContentView(it) }
        val tab = TabBadgeView(activity, null, 0)

        bar.addView(tab)
        // scrolled away and back
        bar.removeView(tab)
        bar.addView(tab)

        // After two attaches there is one child, so the second attach must not add the tab's
        // content beside the first.
        assertEquals(1, tab.childCount)
    }

    @Test
    fun aCountSetBeforeTheTabIsShownAppearsOnceItIs() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val bar = FrameLayout(activity).also { activity.setContentView(it) }
        val tab = TabBadgeView(activity, null, 0)
        // The count is set while the tab is detached; the views are read only after the add below.
        tab.setBadge(3)

        bar.addView(tab)

        val count = tab.findViewById<TextView>(app.ui.kits.core.R.id.kits_tab_badge_text)
        assertEquals(View.VISIBLE, count.visibility)
        assertEquals("3", count.text.toString())
        // A numeric count is expected to use the text view and leave the dot gone.
        assertEquals(View.GONE, tab.findViewById<View>(app.ui.kits.core.R.id.kits_tab_badge_dot).visibility)
    }
}
