/*
 * Keeps an in-memory copy of a news tab list and the first page of items for the first tab,
 * reloading them through NewsLoadManager when the cache key changes or a stored refresh time is
 * too old. load runs refreshIfStale in a background coroutine and passes its Boolean result to the
 * per-call callback and then to the registered listener. refreshIfStale fetches tabs with
 * cacheTab, then items with cache, and commits lastKey and a new timestamp only when items arrive.
 * The loading flag lets load skip calls while a refresh runs.
 */
package app.news.cache

import api.service.news.LogCategory as LogLevel
import app.request.handler.Session
import share.model.AppCredentials
import share.model.ShareData
import app.logging.LogHelper
import app.cache.PrefsStore
import app.cache.model.Consumer
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NewsCacheManager {
    /**
     * Cache key of the last refresh that produced items; it is cleared when the cache goes stale,
     * so cacheTab and cache stop serving their stored lists.
     */
    var lastKey: String = ""
    var tabs: List<AppCredentials>? = null
    var items: List<ShareData>? = null
    var channel: String? = null
    /**
     * Set for the length of refreshIfStale; load reads it to skip overlapping requests.
     */
    private val loading = AtomicBoolean(false)
    private var listener: Consumer<Boolean>? = null

    /** Told, as the caller of [load] is, whether each preload brought news. */
    fun setListener(listener: Consumer<Boolean>?) {
        this.listener = listener
    }

    /**
     * Serves tabs only when key matches lastKey and tabs is set; otherwise it fetches up to
     * Session.instance.streamLimit tabs. A null or empty result is returned but never stored, so
     * earlier tabs survive a failed fetch.
     */
    private suspend fun cacheTab(key: String): List<AppCredentials>? {
        var cached = if (key == lastKey) tabs else null
        if (cached != null) return cached
        val tabsResult = NewsLoadManager.getInstance().getRepository().loadNewsTab(Session.instance.streamLimit)
        cached = tabsResult.value
        if (!cached.isNullOrEmpty()) {
            tabs = cached
        }
        return cached
    }

    /**
     * Same rule as cacheTab for page 1 of the given tab; channel and items are updated together,
     * and only on a non-empty result.
     */
    private suspend fun cache(key: String, tab: AppCredentials?): List<ShareData>? {
        var cached = if (key == lastKey) items else null
        if (cached != null) return cached
        val newsResult = NewsLoadManager.getInstance().loadNews(tab, 1)
        cached = newsResult.value
        if (!cached.isNullOrEmpty()) {
            channel = tab?.secret
            items = cached
        }
        return cached
    }

    suspend fun refreshIfStale(): Boolean {
        LogHelper.info(
            LogLevel.NEWS,
            oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 174),
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 63)
        )
        loading.set(true)
        var loaded = false
        val key = NewsLoadManager.getInstance().getCacheKey()
        val now = Date().time
        // Defaults to 0 when no time is stored, so stale equals the current epoch time and
        // normally exceeds the limit on first run.
        val last = PrefsStore.getLong2(
            oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 178),
            0L
        )
        val stale = now - last
        // Example: with a limit of 600000 ms, a refresh 700000 ms ago reloads; one 300000 ms ago
        // with an unchanged key takes the else branch and only logs.
        val limit = Session.instance.timeoutMillis
        // Reload only when the key changed or the last refresh is older than the limit
        if (key != lastKey || stale >= limit) {
            // a stale cache is not served again
            if (stale >= limit) lastKey = ""
            val tab = cacheTab(key)
            if (tab.isNullOrEmpty()) {
                LogHelper.warn(
                    LogLevel.NEWS,
                    oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 80),
                    o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 33)
                )
            } else {
                // Only the first tab's news is loaded.
                val items = cache(key, tab[0])
                if (!items.isNullOrEmpty()) {
                    loaded = true
                    // lastKey moves only on success, so a failed refresh leaves the key unmatched
                    // and the next call retries.
                    lastKey = key
                    PrefsStore.put(
                        o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 116),
                        Date().time
                    )
                }
            }
        } else {
            val builder = StringBuilder()
                .append(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 96)).append(stale)
                .append(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 248)).append(limit)
            LogHelper.warn(
                LogLevel.NEWS,
                oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 249),
                oOO0O0o0.o00Ooo00.OOOO000.o0oo00oO.o0oo00oO.ooOO0O0o(byteArrayOf(), 240, builder)
            )
        }
        loading.set(false)
        LogHelper.info(
            LogLevel.NEWS,
            oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 2),
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 232) + loaded
        )
        return loaded
    }

    /**
     * When a refresh is already running, onReady is never called for this request.
     */
    fun load(onReady: Consumer<Boolean>?) {
        if (loading.get()) {
            LogHelper.info(
                LogLevel.NEWS,
                oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 35),
                oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 17)
            )
            return
        }
        // Both callbacks run on an IO dispatcher thread, with onReady first.
        GlobalScope.launch(Dispatchers.IO) {
            val success = refreshIfStale()
            onReady?.accept(success)
            listener?.accept(success)
        }
    }

    companion object {
        /**
         * The default lazy mode is synchronized, so concurrent first calls share one instance.
         */
        private val instanceHolder = lazy { NewsCacheManager() }
        fun getInstance(): NewsCacheManager = instanceHolder.value

        init {
            oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 99)
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 173)
        }
    }
}
