/*
 * Reads a string preference on demand through a Callable, falling back to defaultValue when
 * PreferenceReader returns null.
 */
package app.launch.internal

import android.content.Context
import app.cache.common.base.util.prefs.PreferenceReader
import java.util.concurrent.Callable

open class ContextLookup(
    @JvmField val context: Context,
    @JvmField val key: String,
    @JvmField val defaultValue: String,
) : Callable<String> {
    override fun call(): String {
        return PreferenceReader.getString(
            context, key, defaultValue
        ) ?: defaultValue
    }
}
