/*
 * Checks under Robolectric that ProcessCleaner.getOtherInstalledPackages narrows the installed
 * packages to plain user apps. The install helper registers a package with the given
 * ApplicationInfo flags in the shadow package manager. The one test installs a user, a system and
 * an updated-system package, then compares the returned names.
 */
package app.cleaner

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProcessCleanerTest {

    /**
     * The flags go on the nested ApplicationInfo, which is where FLAG_SYSTEM and
     * FLAG_UPDATED_SYSTEM_APP are defined. The package name is set on both objects so they agree.
     */
    private fun install(name: String, flags: Int) {
        val info = PackageInfo().apply {
            packageName = name
            applicationInfo = ApplicationInfo().apply {
                packageName = name
                this.flags = flags
            }
        }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(info)
    }

    @Test
    fun listsOnlyOtherUserAppsAsCleanable() {
        install("com.example.user", 0)
        install("com.example.system", ApplicationInfo.FLAG_SYSTEM)
        install("com.example.updated", ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)

        val names = ProcessCleaner.getOtherInstalledPackages()!!.map { it.packageName }

        // system apps, updated system apps and the app itself are never killed
        assertEquals(listOf("com.example.user"), names)
    }
}
