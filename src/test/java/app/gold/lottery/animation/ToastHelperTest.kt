/*
 * Shows toasts through ToastHelper, then inspects the latest one through ShadowToast, finding its
 * text and icon views by the Toasty library's ids. parent is a getter, so each read builds a fresh
 * View on the application context; the tests check only the toast's own views.
 */
package app.gold.lottery.animation

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import es.dmoral.toasty.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ToastHelperTest {

    private val parent get() = View(RuntimeEnvironment.getApplication())

    @Test
    fun showsTheMessageWithTheInfoIcon() {
        ToastHelper.show("+120", parent)

        val view = ShadowToast.getLatestToast().view!!
        assertEquals("+120", view.findViewById<TextView>(R.id.toast_text).text.toString())
        val icon = view.findViewById<ImageView>(R.id.toast_icon)
        assertEquals(View.VISIBLE, icon.visibility)
        // With the icon on, the view is visible and has a drawable set as its background.
        assertNotNull(icon.background)
    }

    @Test
    fun withoutTheIconTheIconViewIsHidden() {
        ToastHelper.show("+5", parent, withIcon = false)

        val view = ShadowToast.getLatestToast().view!!
        assertEquals("+5", view.findViewById<TextView>(R.id.toast_text).text.toString())
        // withIcon = false hides the icon view with GONE, so it also takes no space.
        assertEquals(View.GONE, view.findViewById<ImageView>(R.id.toast_icon).visibility)
    }
}
