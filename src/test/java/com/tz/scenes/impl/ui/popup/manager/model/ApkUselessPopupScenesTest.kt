/*
 * Plants fake APK files under the external Download directory, each with its own size, age and
 * package, which the shadow package manager reports for that archive. One package is also marked
 * installed. ApkUselessPopupScenes must then list the packages of installed apps and those older
 * than three days, largest first. Its cleaning step must delete exactly those, after which its
 * task list is null.
 */
package com.tz.scenes.impl.ui.popup.manager.model

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import androidx.fragment.app.FragmentActivity
import com.framework.base.launch.component.AppComponent
import com.framework.base.launch.config.LaunchConfig
import com.platform.shell.base.entry.app.ComponentHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ApkUselessPopupScenesTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Zero-filled bytes give the file its size. The last-modified time is moved back by ageDays
     * whole days, so 4 sets it 4 × 86 400 000 ms before now.
     */
    private fun apk(name: String, pkg: String, size: Int, ageDays: Int): File {
        val file = File(Environment.getExternalStorageDirectory(), "Download/$name.apk")
        file.parentFile!!.mkdirs()
        file.writeBytes(ByteArray(size))
        file.setLastModified(System.currentTimeMillis() - ageDays * 24L * 3600 * 1000)
        // The scene can learn each file's package only from this archive info, since the file's
        // bytes are all zero.
        shadowOf(app.packageManager).setPackageArchiveInfo(file.path, PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg }
        })
        return file
    }

    @Test
    fun packagesOfInstalledAppsOrOlderThanThreeDaysAreListedThenDeleted() {
        ComponentHolder.baseAppComponent = AppComponent(app, LaunchConfig(mainActivityClassProvider = { FragmentActivity::class.java }))
        val fresh = apk("fresh", "com.example.fresh", 100, 0)
        val installed = apk("installed", "com.example.installed", 200, 0)
        val old = apk("old", "com.example.old", 300, 4)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.installed"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.installed" }
        })
        val scene = ApkUselessPopupScenes()

        // the check lists the packages, then writes their count on the card in a colour that is a hidden string here
        assertThrows(IllegalArgumentException::class.java) { runBlocking { scene.checkShouldShow(null) } }
        // the package of an app still installed and the one older than three days, largest first
        assertEquals(listOf(old.path, installed.path), scene.getTasks()!!.map { it.versionName })
        // Two listed packages are not enough for the scene to count as having enough tasks.
        assertFalse(scene.hasEnoughTasks(null))

        // the cleaning step deletes the listed packages, then fails at the freed size's colour as above
        assertThrows(IllegalArgumentException::class.java) { runBlocking { scene.getTaskData().actions[1].action() } }
        // Deletion happens before the step fails, so the files are gone even though the action
        // threw.
        assertFalse(old.exists())
        assertFalse(installed.exists())
        assertTrue(fresh.exists())
        assertNull(scene.getTasks())
    }
}
