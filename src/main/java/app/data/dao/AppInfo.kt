package app.data.dao

import android.graphics.drawable.Drawable

/**
 * An installation package found on the storage (ApkScanner): its package, app name and icon, and, in the fields the
 * scenes read them from, the file's path ([versionName]), its last change ([versionCode], ms) and its size
 * ([installTime], bytes); [activityName] is the label the pages show.
 */
class AppInfo(
    val packageName: String,
    val appName: String,
    val versionName: String,
    val versionCode: Long,
    val installTime: Long,
    val icon: Drawable?,
    val activityName: String,
)
