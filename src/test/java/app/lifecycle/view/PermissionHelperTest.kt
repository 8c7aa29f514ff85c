package app.lifecycle.view

import android.Manifest
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.tools.common.launch.startup.StartupInitializer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The splash's permission step: once the permissions were granted, a later start after the welcome skips the request. */
@RunWith(RobolectricTestRunner::class)
class PermissionHelperTest {

    @Test
    fun grantedPermissionsAreRememberedSoTheNextRequestIsSkipped() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val permissions = arrayOf(Manifest.permission.CAMERA)
        val statuses = ArrayList<Boolean>()
        val results = ArrayList<Boolean>()

        PermissionHelper.requestPermissions(activity, permissions, { statuses.add(it) }, { results.add(it) })
        shadowOf(Looper.getMainLooper()).idle()
        // the request ran (its status reported) and all were granted
        assertEquals(listOf(false), statuses)
        assertEquals(listOf(true), results)

        StartupInitializer.initialize()
        PermissionHelper.requestPermissions(activity, permissions, { statuses.add(it) }, { results.add(it) })
        shadowOf(Looper.getMainLooper()).idle()
        // the flag written after the grant is the one the shortcut reads: no second request, done at once
        assertEquals(listOf(false), statuses)
        assertEquals(listOf(true, true), results)
    }
}
