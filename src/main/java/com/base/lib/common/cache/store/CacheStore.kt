/*
 * Keeps ints and longs in the private preferences file cache_store, reached through
 * AppGlobals.context, which must be set before any call. saveInt writes the value and the current
 * time under the key plus #time in one edit, and query reads both back as one CacheItem.
 * AsyncStore wraps each call in an Rx source, so the work runs only on subscription, on the
 * subscribing thread.
 */
package com.base.lib.common.cache.store

import android.content.Context
import android.content.SharedPreferences
import com.platform.shell.base.global.AppGlobals
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

/**
 * Key-value cache of counters and times, kept in the app's preferences.
 * An int is kept as a record: its value and the time it was written (read back as a [CacheItem]).
 */
object CacheStore {

    private const val FILE = "cache_store"
    private const val TIME_SUFFIX = "#time"

    private val asyncStore = AsyncStore()

    private fun prefs(): SharedPreferences =
        AppGlobals.context!!.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    fun async(): AsyncStore = asyncStore

    fun saveInt(key: String, value: Int) {
        // Both entries go in one edit; apply updates memory at once and writes to disk in the
        // background, so readInt sees the value right away.
        prefs().edit().putInt(key, value).putLong(key + TIME_SUFFIX, System.currentTimeMillis()).apply()
    }

    fun readInt(key: String, def: Int): Int = prefs().getInt(key, def)

    class AsyncStore {
        fun query(key: String): Maybe<CacheItem> = Maybe.fromCallable {
            val prefs = prefs()
            // A key never written completes empty; one saved by saveInt as 3 gives count 3 with
            // lastTime and updateTime both set to that save's time.
            if (prefs.contains(key)) {
                val time = prefs.getLong(key + TIME_SUFFIX, 0L)
                CacheItem(key, prefs.getInt(key, 0), time, time)
            } else {
                null
            }
        }

        fun putInt(key: String, value: Int): Completable = Completable.fromAction { saveInt(key, value) }

        fun getInt(key: String, def: Int): Single<Int> = Single.fromCallable { readInt(key, def) }

        // Writes no #time entry, unlike putInt.
        fun putLong(key: String, value: Long): Completable =
            Completable.fromAction { prefs().edit().putLong(key, value).apply() }

        fun getLong(key: String, def: Long): Single<Long> = Single.fromCallable { prefs().getLong(key, def) }
    }
}
