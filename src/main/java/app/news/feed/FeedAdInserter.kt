package app.news.feed

import android.content.Context
import app.api.base.ApiViewModel
import app.cache.model.Tagged
import common.observable.ObservableValue
import app.news.ad.FeedAdDefaults
import app.news.cache.NewsLoadManager
import com.example.apiimpl.news.data.ServiceInitializer
import app.image.config.RequestKey as FeedAdItem
import app.strings.cipher.StringDecoderUtil
import app.strings.codec.ByteValueDecoder
import share.config.FeedAdConfig
import share.model.AppCredentials
import share.model.LifecycleCallbacks
import share.model.ShareData
import java.util.concurrent.atomic.AtomicInteger

/**
 * ViewModel that injects advertisement placeholders into the content feed.
 */
class FeedAdInserter(
  val repository: ServiceInitializer
) : ApiViewModel() {

  val pendingItems = ObservableValue<Tagged<List<ShareData>>>()
  val loadedItems = ObservableValue<Tagged<List<ShareData>>>()

  private val requestCount = AtomicInteger(0)

  /**
   * While true, ads are placed using the first-page offset instead of the regular interval.
   */
  private var firstPage = true

  /** Number of items after the last inserted ad, carried over to the next page. */
  private var itemOffset: Int = 0

  /**
   * Loads feed items and publishes them when the result is not empty.
   * Default credentials are used when none are given.
   */
  suspend fun loadItems(credentials: AppCredentials?) {
    val items = NewsLoadManager.getInstance().service()
      .fetchItems(credentials ?: AppCredentials(
        ByteValueDecoder.decode(byteArrayOf(), 128),
        ByteValueDecoder.decode(byteArrayOf(), 250)))
    if (!items.isNullOrEmpty()) {
      pendingItems.postValue(Tagged(0, StringDecoderUtil.decode(byteArrayOf(), 28), items))
    }
  }

  /**
   * Returns a copy of [list] with ad items inserted at the configured interval,
   * or [list] itself when ads are disabled.
   *
   * @param reset starts over from the first page when true
   * @param list the items loaded for the current feed
   * @return the items with ads inserted
   */
  fun insertAds(context: Context, reset: Boolean, list: List<Any>): List<Any> {
    val disabled = FeedAdConfig.getInstance().adsDisabled
    if (disabled) return list

    val items = list.toMutableList()
    if (reset) {
      firstPage = true
      itemOffset = 0
    }
    var loadedIndex = (currentInterval() - itemOffset).coerceAtLeast(0)
    while (loadedIndex < items.size) {
      items.add(loadedIndex, FeedAdItem(
        ByteValueDecoder.decode(byteArrayOf(), 110),
        FeedAdDefaults.mainSpec(),
        FeedAdDefaults.altSpec())
      )
      firstPage = false
      loadedIndex += currentInterval() + 1
    }
    itemOffset = items.size - (loadedIndex - currentInterval())
    return items
  }

  /** Loads the first page ([refresh]) into [pendingItems], or the next page into [loadedItems]. */
  suspend fun loadPage(refresh: Boolean, credentials: AppCredentials?) {
    val page = if (refresh) requestCount.also { it.set(1) }.get() else requestCount.incrementAndGet()
    val result = NewsLoadManager.getInstance().loadNews(credentials, page)
    (if (refresh) pendingItems else loadedItems).postValue(result)
  }

  fun callbacksFor(key: String): LifecycleCallbacks? =
    FeedAdConfig.getInstance().callbacksFor(key)

  fun currentInterval(): Int =
    if (firstPage) {
      FeedAdConfig.getInstance().firstPageGroupAfterItem
    } else FeedAdConfig.getInstance().interval

  companion object {
    init {
      // Results are discarded; only the decoding runs.
      StringDecoderUtil.decode(byteArrayOf(), 171)
      StringDecoderUtil.decode(byteArrayOf(), 16)
    }
  }
}
