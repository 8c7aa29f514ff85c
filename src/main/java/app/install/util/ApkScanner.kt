/*
 * Walks the whole external storage tree for files ending in .apk, in any case, and asks
 * PackageManager to parse each one. Each parseable archive becomes an AppInfo, and files it cannot
 * parse are left out.
 */
package app.install.util

import android.os.Environment
import app.data.dao.AppInfo
import com.platform.shell.base.entry.app.ComponentHolder
import java.io.File

/** Finds the installation packages (.apk files) on the shared storage and reads what each one installs. */
object ApkScanner {

    fun scanApks(): List<AppInfo> {
        val context = ComponentHolder.baseAppComponent.context()
        val pm = context.packageManager
        val root = Environment.getExternalStorageDirectory() ?: return emptyList()
        return root.walkTopDown()
            .filter { it.isFile && it.name.endsWith(".apk", ignoreCase = true) }
            .mapNotNull { file -> read(file, pm) }
            .toList()
    }

    /**
     * The source paths are pointed at the file so the label and icon load from the archive itself.
     * The label falls back to the package name, and if loading the icon throws, the icon is null.
     */
    private fun read(file: File, pm: android.content.pm.PackageManager): AppInfo? {
        val info = pm.getPackageArchiveInfo(file.path, 0) ?: return null
        val app = info.applicationInfo?.apply {
            sourceDir = file.path
            publicSourceDir = file.path
        }
        val label = app?.let { pm.getApplicationLabel(it).toString() } ?: info.packageName
        return AppInfo(
            info.packageName, label, file.path, file.lastModified(), file.length(),
            app?.let { runCatching { pm.getApplicationIcon(it) }.getOrNull() }, label,
        )
    }
}
