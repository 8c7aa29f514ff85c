/*
 * Opens PermissionGuideActivity and checks that a click on its permission_guide_empty_view
 * finishes it; the activity must not be finishing beforehand, so the finish comes from the tap
 * alone.
 */
package app.permission

import core.base.res.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PermissionGuideActivityTest {

    @Test
    fun tapOnTheGuideClosesIt() {
        val activity = Robolectric.buildActivity(PermissionGuideActivity::class.java).setup().get()
        assertFalse(activity.isFinishing)

        activity.findViewById<android.view.View>(R.id.permission_guide_empty_view).performClick()

        assertTrue(activity.isFinishing)
    }
}
