/*
 * A static string lookup on the default shared preferences.
 */
package app.cache.common.base.util.prefs

import android.content.Context
import android.preference.PreferenceManager

/** Reads values from the app's default preferences. */
object PreferenceReader {
    /**
     * A null stored result becomes defValue, so Java callers never get null.
     */
    @JvmStatic
    fun getString(context: Context, key: String, defValue: String): String =
        PreferenceManager.getDefaultSharedPreferences(context).getString(key, defValue) ?: defValue
}
