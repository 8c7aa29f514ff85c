package app.common.base.util.data.prefs

import android.content.Context
import android.util.Log
import app.cache.common.base.util.prefs.PreferenceReader
import app.logging.AppLogger

/** The app's default preferences, and the log its readers write to (the app logger). */
object PrefUtils {
    @JvmStatic
    fun getString(context: Context, key: String, defValue: String): String =
        PreferenceReader.getString(context, key, defValue)

    val logger = Logger()

    class Logger {
        fun d(message: String) {
            AppLogger.getInstance().log(Log.DEBUG, "PrefUtils", message, null)
        }
    }
}
