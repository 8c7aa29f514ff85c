package app.download.impl

import android.content.Context
import app.cache.AppContextHolder

/** The application context the downloader's toast is shown on. */
internal object AppStarter {
    fun getContext(): Context = AppContextHolder.context
}
