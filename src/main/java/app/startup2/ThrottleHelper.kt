/*
 * Reports page, feed and cover events through EventReporter and answers a few run-gating
 * questions. Page and feed reports are throttled per key. Each report stamps its key in an
 * in-memory map, and any further report for that key within 10 seconds is dropped. Cover reports
 * bypass the throttle. The gating checks all require a non-debug Bootstrap. They read a tool
 * switch from ConfigStore, where a missing config or tool counts as enabled. They then add a final
 * flag or context check.
 */
package app.startup2

import android.content.Context
import app.base.common.lib.di.provider.core.ComponentProvider
import app.base.common.lib.util.env.AppIdUtils
import app.base.common.lib.util.env.RuntimeFlags
import app.config.core.ConfigStore
import com.android.internal.utils.XUtils
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import oOO0O0o0.o0oo00oO.oOO0O0o0.oOOo00O0.o0oo00oO.o0oo00oO

object ThrottleHelper {
    /**
     * These keys serve both as throttle-map keys and as the event names passed to EventReporter.
     */
    private val pageKey: String = run {
        val bytes = byteArrayOf()
        o0oo00oO.o0oo00oO(bytes, 186)
        String(bytes, Charsets.UTF_8)
    }
    private val feedKey: String = run {
        val bytes = byteArrayOf()
        oOO0O0o0.o00Ooo00.OOOO000.o0oo00oO.o0oo00oO.oooOOooo(bytes, 197, bytes, Charsets.UTF_8)
    }
    private val coverKey: String = run {
        val bytes = byteArrayOf()
        oOO0O0o0.o00Ooo00.OOOO000.o0oo00oO.o0oo00oO.oooOOooo(bytes, 213, bytes, Charsets.UTF_8)
    }
    /**
     * Holds the last report time in milliseconds per key. It exists only in memory, so throttling
     * starts fresh after a process restart.
     */
    private val throttleMap: HashMap<String, Long> by lazy(ThrottleMapFactory)

    init {
        oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 254)
    }

    @JvmStatic
    fun isMatchingSource(): Boolean {
        // The component provider is consulted only after AppInfo is initialized. The id is
        // lowercased with the default locale before both contains checks.
        val appId = if (AppInfo.initialized) {
            AppIdUtils.asString(ComponentProvider.baseAppComponent.getAppId()).lowercase(Locale.getDefault())
        } else ""
        return appId.contains(o0oo00oO.o0oo0O0O()) ||
               appId.contains(o0oo00oO.o00Ooo00())
    }

    @JvmStatic
    fun trackPageEvent(pageCode: Int) {
        // The timestamp is written before reporting, so a repeat call within 10 seconds is dropped
        // even if this report throws.
        if (!isThrottleExpired(pageKey)) return
        throttleMap[pageKey] = System.currentTimeMillis()
        EventReporter.report(pageKey, mapOf(
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 154) to pageCode.toString()
        ))
    }

    @JvmStatic
    fun trackFeedEvent(feedCode: Int) {
        if (!isThrottleExpired(feedKey)) return
        throttleMap[feedKey] = System.currentTimeMillis()
        EventReporter.report(feedKey, mapOf(
            oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 112) to feedCode.toString()
        ))
    }

    @JvmStatic
    fun trackCoverEvent(coverCode: Int) {
        // No throttle check here, so every call produces a report.
        EventReporter.report(coverKey, mapOf(
            oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 189) to coverCode.toString()
        ))
    }

    /** Whether the device's language is Chinese. */
    @JvmStatic
    fun isChineseLocale(): Boolean = Locale.getDefault().language == Locale.CHINESE.language

    /**
     * True only when not debug, the tool's isEnable2 is on or no config or tool is found, and
     * RuntimeFlags.enabled is set.
     */
    @JvmStatic
    fun isAllowedToRun(): Boolean =
        !Bootstrap.isDebug() &&
        (ConfigStore.getConfig()?.let { config ->
            config.getTool()
        }?.let { it.isEnable2() } ?: true) &&
        RuntimeFlags.enabled

    /**
     * Same shape as isAllowedToRun, but uses isEnabled and ends with XUtils.dba on the given
     * context instead of RuntimeFlags.
     */
    @JvmStatic
    fun canRunInContext(context: Context): Boolean {
        return !Bootstrap.isDebug() &&
               (ConfigStore.getConfig()?.let { config ->
                   config.getTool()
               }?.let { it.isEnabled() } ?: true) &&
               XUtils.dba(context)
    }

    /**
     * Example: last report at 1000, calls at 10999 and 11000. The first gives 9999 < 10000 and is
     * rejected; the second gives 10000 and is allowed. A clock moved backwards makes the
     * difference negative, which also rejects.
     */
    private fun isThrottleExpired(key: String): Boolean {
        if (throttleMap.containsKey(key)) {
            val last = throttleMap[key]!!
            val now = System.currentTimeMillis()
            if (now - last < TimeUnit.SECONDS.toMillis(10)) return false
        }
        return true
    }

    /**
     * Serves as the initializer for lazy, whose default synchronized mode builds the map once on
     * first use.
     */
    private object ThrottleMapFactory : () -> HashMap<String, Long> {
        override fun invoke(): HashMap<String, Long> = HashMap()
    }
}
