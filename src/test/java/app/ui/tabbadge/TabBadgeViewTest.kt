package app.ui.tabbadge

import android.widget.FrameLayout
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

        assertEquals(1, tab.childCount)
    }
}
