/*
 * Collects installed packages that are neither flagged by the filter nor this app, then asks
 * ActivityManager to kill each one's background processes and returns how many were targeted. Both
 * steps reach the platform through the context held by AppGlobals.baseAppComponent.
 */
package app.cleaner

import android.app.ActivityManager
import android.content.pm.PackageInfo
import app.base.core.common.foundation.global.AppGlobals
import app.codec.text.encoded.bytes.ByteValueDecoder

object ProcessCleaner {

    init {
        ByteValueDecoder.decode(byteArrayOf(), 158)
    }

    fun getActivityManager(): ActivityManager {
        return AppGlobals.baseAppComponent.getContext()
            .getSystemService(ByteValueDecoder.decode(byteArrayOf(), 187)) as ActivityManager
    }

    fun killBackgroundApps(): Int {
        return try {
            val am = getActivityManager()
            // 3 is returned when the package list is null or anything throws; otherwise the result
            // is the list size, so an empty list gives 0.
            var count = 3
            val packages = getOtherInstalledPackages()
            if (packages != null) {
                for (pkg in packages) {
                    am.killBackgroundProcesses(pkg.packageName)
                }
                count = packages.size
            }
            count
        } catch (e: Exception) {
            e.printStackTrace()
            3
        }
    }

    fun getOtherInstalledPackages(): List<PackageInfo>? {
        val pm = AppGlobals.baseAppComponent.getContext().getPackageManager()
        if (pm == null) return null
        val packages = pm.getInstalledPackages(0)
        val result = mutableListOf<PackageInfo>()
        for (pkg in packages) {
            val flags = pkg.applicationInfo.flags
            // A package is skipped if any of bits 1, 128 or 2097152 is set in its flags, or if its
            // name equals this app's own.
            val isSystem = flags and 1 != 0 || flags and 128 != 0 || flags and 2097152 != 0
            if (!isSystem && pkg.packageName != AppGlobals.baseAppComponent.getContext().getPackageName()) {
                result.add(pkg)
            }
        }
        return result
    }
}
