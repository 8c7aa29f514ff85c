/*
 * Supplies the search screen with hot search words and opens search results for a chosen keyword.
 * fetchHotwords reads a cached JSON word list from CacheStore and uses its age to decide whether
 * to ask HotwordClient for fresh words. It writes a non-empty response back to the cache in the
 * background and falls back to the cached list when the fetch yields nothing. openSearchResults
 * publishes the keyword, reports a tracking event and shows SearchResultFragment. history follows
 * hotwords through HistoryMapper.
 */
package app.quavilor.ui.search

import android.os.Bundle
import androidx.arch.core.util.Function
import androidx.collection.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import lib.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.startup2.EventReporter
import app.common.core.lib.cache.store.CacheEntry
import app.common.core.lib.cache.store.CacheStore
import app.common.core.lib.log.factory.LogFactory
import app.common.core.lib.mvvm.livedata.DataState
import app.common.core.lib.mvvm.livedata.StateLiveData
import androidx.fragment.app.FragmentActivity as PageHost
import lib.lifecycle.BaseViewModel
import app.quavilor.ui.search.api.HotwordClient
import app.quavilor.ui.search.api.HotwordItem
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx3.awaitFirst
import app.page.SearchingPage as HostPage
import util.json.gson.GsonHelper

class SearchViewModel : BaseViewModel() {
    val hotwords: StateLiveData<List<SearchQuery>> = StateLiveData()

    /**
     * Recomputed through HistoryMapper whenever hotwords changes, so it only carries the first
     * query of a successful, non-empty list.
     */
    val history: LiveData<DataState<SearchQuery>> = Transformations.map(hotwords, HistoryMapper())

    /**
     * Set by openSearchResults; setting value directly means that call must run on the main
     * thread.
     */
    val keywordEvent: MutableLiveData<CharSequence> = MutableLiveData()

    suspend fun fetchHotwords(): List<SearchQuery> {
        val cacheKey = oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 61)

        // Cached hot words are refreshed once they are older than an hour
        val cacheEntry: CacheEntry? = withContext(CacheStore.storage.dispatcher) {
            CacheStore.storage.read(cacheKey)
        }
        val cached: Pair<List<HotwordItem>?, Boolean> = if (cacheEntry != null) {
            // abs makes a timestamp more than an hour in the future count as stale too: an entry
            // 30 minutes old is reused, one 90 minutes old is refetched.
            val shouldRefresh = abs(System.currentTimeMillis() - cacheEntry.time) > TimeUnit.HOURS.toMillis(1L)
            Pair(GsonHelper.fromJsonList(cacheEntry.json, HotwordItem::class.java), shouldRefresh)
        } else {
            // With no cache entry there is nothing to reuse, so a fetch is always attempted.
            Pair(null, true)
        }

        var cachedData = cached.first
        if (cached.second) {
            cachedData = try {
                val response = HotwordClient.service.getHotwords().awaitFirst()
                val items = response.data?.words

                // An empty or missing word list is not cached, so an older cache entry survives
                // for the fallback below.
                if (items.isNullOrEmpty()) {
                    createHistoryFlow().warn(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 24))
                    emptyList()
                } else {
                    // The cache write runs in viewModelScope without being awaited, so the words
                    // are returned before they are stored, and the write is cancelled if the
                    // ViewModel is cleared.
                    viewModelScope.launch {
                        val json = GsonHelper.getGson().toJson(items)
                        withContext(CacheStore.storage.dispatcher) {
                            CacheStore.storage.write(cacheKey, json)
                        }
                    }
                    items
                }
            } catch (e: Exception) {
                createHistoryFlow().error(e, o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 30))
                emptyList()
            }
            // Fall back to the cached words when nothing could be fetched
            if (cachedData.isNullOrEmpty()) {
                cachedData = cached.first
            }
        }

        // Null only when nothing usable was cached and the fetch produced nothing.
        if (cachedData == null) {
            return emptyList()
        }
        return cachedData.map { SearchQuery(it.word) }
    }

    fun openSearchResults(keyword: String, page: PageHost) {
        keywordEvent.value = keyword

        // The cast throws ClassCastException unless the page is a HostPage.
        val host = page as HostPage?
        if (host != null) {
            val trackingKeyword = if (keyword.isEmpty()) null else keyword
            // An empty keyword is reported as a fixed placeholder, while the bundle below still
            // carries the original empty string.
            val keywordValue = trackingKeyword ?: o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 64)

            val trackMap = ArrayMap<String, String>()
            trackMap[o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 132)] = keywordValue
            EventReporter.report(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 35), trackMap)
            trackMap.clear()

            val bundle = Bundle().apply {
                putString(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 6), keyword)
            }
            host.showFragment(SearchResultFragment().apply { arguments = bundle })
        }
    }

    /**
     * Looks up the logger from LogFactory on every call; fetchHotwords uses it for its warning and
     * error paths.
     */
    fun createHistoryFlow(): LogFactory.Logger {
        val logger: LogFactory.Logger = LogFactory.getLogger(
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 74)
        )
        return logger
    }

    // Maps the state of the hot word list to the state of its first entry
    private class HistoryMapper : Function<DataState<List<SearchQuery>>, DataState<SearchQuery>> {
        /**
         * For example, Success([a, b]) gives Success(a), while Success([]) is neither non-empty
         * nor loading and so gives Error with an empty SearchQuery.
         */
        override fun apply(input: DataState<List<SearchQuery>>?): DataState<SearchQuery> {
            return when {
                input == null -> DataState.Error("", SearchQuery())

                input.isSuccess() && !input.data.isNullOrEmpty() -> DataState.Success(input.data!!.first())

                input.isLoading() -> DataState.Loading(SearchQuery())
                else -> DataState.Error("", SearchQuery())
            }
        }
    }

    companion object {
        /**
         * Runs once, when the class is first initialised.
         */
        init {
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 29)
        }
    }
}
