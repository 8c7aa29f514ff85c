/*
 * Checks WallPaperFragment when the app's live wallpaper is not in use. The page is created
 * through ARouter's "open" route group and added by tag, without a container, to a plain
 * FragmentActivity. It must start the live wallpaper chooser while staying added, then remove
 * itself once the activity resumes after the chooser.
 */
package com.app.openlib.ui.wallpaper

import android.app.Application
import android.app.WallpaperManager
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.cache.AppContextHolder
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A plain application: the page needs none of the app's start chain
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WallPaperFragmentTest {

    @Test
    fun withoutTheAppsWallpaperThePageOpensTheChooserAndLeavesOnReturn() {
        val app: Application = RuntimeEnvironment.getApplication()
        AppContextHolder.application = app
        ARouter.init(app)
        // Only the generated "open" group is registered, and that is enough to resolve the
        // wallpaper route.
        val table = Class.forName("com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$open")
        ARouter.getInstance().addRouteGroup(table.getDeclaredConstructor().newInstance() as IRouteGroup)
        // For a fragment route, navigation returns a new fragment instance instead of starting an
        // activity.
        val page = ARouter.getInstance().build("/open/fragment/wallpaper").navigation(app) as WallPaperFragment
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        activity.supportFragmentManager.beginTransaction().add(page, "wallpaper").commitNow()

        // The readiness check runs on the IO dispatcher, the chooser is opened back on the main thread
        var started: Intent? = null
        // Up to 100 rounds of 20 ms, about two seconds. Each round idles the main looper and then
        // sleeps, so the background check can finish and post the chooser start back.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(activity).nextStartedActivity
            if (started != null) break
            Thread.sleep(20)
        }
        assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, started?.action)
        assertTrue(page.isAdded)

        // Back from the chooser: the page removes itself
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(page.isAdded)
    }
}
