// Stands in for the base library's wallpaper helper (com.common.base.feature.wallpaper.WallpaperHelper): ready when
// the current live wallpaper is this app's; attach opens the system's live-wallpaper chooser.
package com.common.base.feature.wallpaper

import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import app.cache.AppContextHolder

class WallpaperHelper private constructor() {

    val isReady: Boolean
        get() {
            val context = AppContextHolder.context
            return WallpaperManager.getInstance(context).wallpaperInfo?.packageName == context.packageName
        }

    fun attach(context: Context) {
        val intent = Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    companion object {
        @JvmStatic
        val instance: WallpaperHelper by lazy { WallpaperHelper() }
    }
}
