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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppInstallPopupScenesTest {

    @Test
    fun installedAppsPackageIsFoundThenItsCleaningStepDeletesIt() {
        val app = RuntimeEnvironment.getApplication()
        ComponentHolder.baseAppComponent = AppComponent(app, LaunchConfig(mainActivityClassProvider = { FragmentActivity::class.java }))
        // the installation package of the app just installed, left on the storage
        val apk = File(Environment.getExternalStorageDirectory(), "Download/game.apk")
        apk.parentFile!!.mkdirs()
        apk.writeBytes(ByteArray(2048))
        shadowOf(app.packageManager).setPackageArchiveInfo(apk.path, PackageInfo().apply {
            packageName = "com.example.game"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.game" }
        })
        val scene = AppInstallPopupScenes()

        assertFalse(runBlocking { scene.shouldShow("com.example.other") })
        // the scene finds the app's package and keeps it where its cleaning step reads it; then it writes the app's
        // name on its card, whose colours are hidden strings here, so the card can't be built
        assertThrows(IllegalArgumentException::class.java) { runBlocking { scene.shouldShow("com.example.game") } }
        assertEquals(apk.path, scene.appInfoRef.get()!!.versionName)

        val clean = scene.getTaskData().actions[1]
        // the step deletes the package, then fails at the card as above
        assertThrows(IllegalArgumentException::class.java) { runBlocking { clean.action() } }
        assertFalse(apk.exists())
        assertNull(scene.appInfoRef.get())
    }
}
