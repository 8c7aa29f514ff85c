package app.core.data.prefs.store.flags

import android.content.Context
import app.cache.AppContextHolder

/** On/off flags kept in the app's preferences (the console's check box). */
object FlagReader {
    private const val FILE = "flags"

    private fun prefs() = AppContextHolder.context.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    @JvmStatic
    fun read(key: String, defaultValue: Boolean): Boolean = prefs().getBoolean(key, defaultValue)

    @JvmStatic
    fun write(key: String, value: Boolean) {
        prefs().edit().putBoolean(key, value).apply()
    }
}
