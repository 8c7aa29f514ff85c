package app.cache.counter.store

import android.content.Context
import app.cache.AppContextHolder

/** Counts kept under a key, each with the time it was last written. */
object CounterStore {

    class Record(val count: Int, val timestamp: Long)

    private val prefs
        get() = AppContextHolder.context.getSharedPreferences("counter_store", Context.MODE_PRIVATE)

    /** The count under [key] with its time, or null when none was written. */
    fun getLong(key: String): Record? {
        if (!prefs.contains("$key#count")) return null
        return Record(prefs.getInt("$key#count", 0), prefs.getLong("$key#time", 0L))
    }

    /** Writes [count] under [key], stamped with the current time. */
    fun putLong(key: String, count: Int) {
        prefs.edit().putInt("$key#count", count).putLong("$key#time", System.currentTimeMillis()).apply()
    }
}
