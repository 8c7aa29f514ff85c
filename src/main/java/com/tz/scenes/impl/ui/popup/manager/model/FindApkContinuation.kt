/*
 * Finds a scanned APK by package name and, on a match, stores it in appInfoRef and sets the popup
 * caption from its app name; otherwise returns false without changing state.
 */
package com.tz.scenes.impl.ui.popup.manager.model

import app.install.util.ApkScanner
import lib.text.CacheDirectory.StringDecoderUtil.StringDecoder

internal fun AppInstallPopupScenes.findApk(pkg: String): Boolean {
    val apk = ApkScanner.scanApks().find { it.packageName == pkg }
    if (apk != null) {
        appInfoRef.set(apk)
        popupEntry().caption = "${apk.appName}${StringDecoder.decode(byteArrayOf(), 252)}"
        return true
    }
    return false
}
