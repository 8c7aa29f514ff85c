/*
 * Checks the base fragment's set-up order and its loading dialog using CountingPage, whose three
 * set-up hooks record their names. The page is added to a running activity, taken through a pause
 * and resume, and after idling must have recorded data, view and observer once each, in that
 * order. Then its loading dialog is shown, and removing the page must close it.
 */
package app.api.base

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A page on the base: counts the base's set-up calls. */
class CountingPage : BaseFragment() {
    val calls = mutableListOf<String>()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)
    override fun initData() { calls += "data" }
    override fun initView() { calls += "view" }
    override fun initObserver() { calls += "observer" }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseFragmentTest {

    @Test
    fun thePageIsSetUpOnceAfterItsViewAndItsLoadingDialogClosesWithTheView() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val page = CountingPage()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // A second resume must not run the set-up again, which is why the expected list holds each
        // name only once.
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("data", "view", "observer"), page.calls)

        page.loadingDialog.show()
        assertTrue(page.loadingDialog.isShowing)
        // commitNow removes the page synchronously, so the dialog's state can be checked on the
        // very next line.
        controller.get().supportFragmentManager.beginTransaction().remove(page).commitNow()
        assertFalse(page.loadingDialog.isShowing)
    }
}
