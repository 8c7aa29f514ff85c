/*
 * Saves a CacheStats session and a VersionStamp settings object as Gson JSON strings in the shared
 * KvStore. When nothing is stored or parsing fails, loading returns a default-built object, so
 * callers never receive null. sync reads the session through loadSession and replaces it through
 * saveSession, so both must use the same key.
 */
package app.data.storage.impl

import android.util.Log
import app.cache.entry.CacheStats
import app.cache.entry.VersionStamp
import app.data.storage.Preferences
import app.gold.lottery.animation.DateUtils
import app.store.KvStore
import com.google.gson.Gson
import java.util.Date

class PreferencesImpl : Preferences {
    companion object {
        private val RECORD_KEY =
            oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 240)
    }

    /**
     * Every call writes two values. The first is the session as JSON. The second, under another
     * key, is capacity minus hitCount; for example, capacity 10 and hitCount 3 store 7.
     */
    override fun saveSession(record: CacheStats) {
        KvStore.instance.kv.encode(
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 48),
            Gson().toJson(record),
        )
        KvStore.instance.kv.encode(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 6), record.capacity - record.hitCount)
    }

    /**
     * Formats the stored session's timestamp and the current time with DateUtils and logs both. If
     * the two strings differ, the session is replaced with a fresh CacheStats.
     */
    override fun sync() {
        // 1. 获取缓存中的日期
        val lRecord = loadSession()
        val cacheTimestamp = lRecord.timestamp
        val cacheDate = DateUtils.formatDate(Date(cacheTimestamp), o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 208))
        // 2. 获取当前系统日期
        val currentDate = DateUtils.formatDate(Date(), oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 82))
        // 3. 比较日期
        val tag = oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 144)
        val builder = StringBuilder()
        oOO0O0o0.o00Ooo00.OOOO000.o0oo00oO.o0oo00oO.o0OOo0OO(byteArrayOf(), 95, builder, cacheDate)
        Log.i(tag, builder.append(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 236)).append(currentDate).toString())

        if (cacheDate != currentDate) {    // 4. 执行差异操作
            Log.i(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 58), oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 20))
            // Going through saveSession also rewrites the derived second value for the default
            // object.
            saveSession(CacheStats())
        }
    }

    override fun saveSettings(info: VersionStamp) {
        KvStore.instance.kv.encode(
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 252),
            Gson().toJson(info),
        )
    }

    override fun loadSettings(): VersionStamp {
        // A missing key decodes to an empty string. Gson returns null for empty input, and the
        // elvis below turns that into a default VersionStamp.
        val json = KvStore.instance.kv.decodeString(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 252), "")
        val info: VersionStamp? =
            try {
                Gson().fromJson(
                    json,
                    VersionStamp::class.java,
                )
            } catch (
                error: Exception,
            ) {
                // Malformed JSON is printed and then treated like missing data instead of being
                // thrown.
                error.printStackTrace()
                null
            }
        return info ?: VersionStamp()
    }

    override fun loadSession(): CacheStats {
        // Reads the key that saveSession writes and handles empty or malformed input the same way
        // loadSettings does.
        val json = KvStore.instance.kv.decodeString(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 48), "")
        val record: CacheStats? =
            try {
                Gson().fromJson(
                    json,
                    CacheStats::class.java,
                )
            } catch (
                error: Exception,
            ) {
                error.printStackTrace()
                null
            }
        return record ?: CacheStats()
    }
}
