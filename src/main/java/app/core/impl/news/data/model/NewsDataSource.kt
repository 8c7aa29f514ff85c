package app.core.impl.news.data.model

import app.cache.model.Tagged
import share.model.AppCredentials
import share.model.ShareData

/**
 * The news source: a channel's cached first page, a page of a channel, the single-channel list and the channel tabs.
 * The callers also name it NewsRepository (NewsLoadManager) and NewsSource (BaiduNewsSource).
 */
interface NewsDataSource {
    suspend fun loadCachedNews(credentials: AppCredentials): List<ShareData>?

    suspend fun saveNews(credentials: AppCredentials, list: List<ShareData>?): Boolean?

    suspend fun loadNews(credentials: AppCredentials, count: Int): Tagged<List<ShareData>>

    suspend fun loadSingleNews(count: Int): Tagged<List<ShareData>>

    suspend fun loadNewsTab(count: Int): Tagged<List<AppCredentials>>
}
