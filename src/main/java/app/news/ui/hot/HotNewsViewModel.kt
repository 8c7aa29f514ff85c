package app.news.ui.hot

import com.example.apiimpl.news.data.NewsServiceHolder
import app.image.config.RequestKey
import app.news.ad.FeedAdDefaults
import app.news.baidu.loadHotNews
import app.api.base.ApiViewModel
import app.cache.model.Tagged
import app.request.handler.Session
import share.model.ShareData
import share.model.LifecycleCallbacks
import com.example.common.share.data.model.ShareEntry
import java.util.concurrent.atomic.AtomicInteger
import androidx.lifecycle.MutableLiveData

class HotNewsViewModel(private val service: NewsServiceHolder) : ApiViewModel() {

    var shareEntry: ShareEntry? = null
    var callbacks: LifecycleCallbacks? = null

    private var pageOffset: Int = 0
    val newsLive =
        MutableLiveData<Tagged<List<ShareData>>>()
    val moreNewsLive =
        MutableLiveData<Tagged<List<ShareData>>>()

    private var pageNumber = AtomicInteger(0)
    private var firstPage = true
    var lastCursor: String = ""

    var channel: String = ""

    /**
     * Loads a page of hot news: the first page on refresh, otherwise the page after the last
     * successfully loaded one. Results go to [newsLive] on refresh and to [moreNewsLive] otherwise.
     */
    fun loadHotNews(refresh: Boolean) {
        launch {
            val page = if (refresh) 1 else pageNumber.get() + 1
            var mixedList: Tagged<List<ShareData>> =
                @Suppress("UNCHECKED_CAST")
                (service.service.loadHotNews(page, channel) as Tagged<List<ShareData>>)
            if(mixedList.isNone) {
                pageNumber.set(page)
                }

            if (refresh)
                newsLive.setValue(mixedList)
            else
                moreNewsLive.setValue(mixedList)
        }
    }

    private fun pageSize(): Int {
        return if (firstPage)
            Session.getInstance().retryCount else Session.getInstance().maxRetries;
    }

    /**
     * Returns a copy of [initialNews] with a [RequestKey] entry inserted after every [pageSize]
     * items; the count of items after the last insertion is carried over to the next call.
     */
    fun appendNewsItems(refresh: Boolean, initialNews: List<Any>): List<Any> {
        val news = initialNews.toMutableList()
        if (refresh) {
            firstPage = true
            pageOffset = 0
        }
        var hotTail: Int = pageSize() - pageOffset
        if (hotTail < 0)
            hotTail = 0
        while (hotTail < news.size) {
            news.add(
                hotTail,
                RequestKey(
                    oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 159),
                    FeedAdDefaults.mainSpec(),
                    FeedAdDefaults.altSpec()))
            firstPage = false
            hotTail += pageSize()
            hotTail += 1
        }
        pageOffset = news.size - (hotTail - pageSize())
        return news
    }
}
