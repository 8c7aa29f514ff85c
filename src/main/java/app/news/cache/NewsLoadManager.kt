/*
 * Loads a page of news and stores the first page so it can be read back later through fetchItems.
 * loadNews fetches with the given credentials or, when there are none, through loadSingleNews, and
 * then saves page 1 under a key and logs the result. getRepository is evaluated again on every
 * call: it compares the current session's app id with a decoded constant to pick one of two
 * sources. loadNews calls it twice, once to load and once to save.
 */
package app.news.cache

import app.cache.model.Tagged
import app.logging.LogHelper
import api.service.news.LogCategory
import app.request.handler.Session
import share.model.AppCredentials
import share.model.ShareData
import app.core.impl.news.data.model.NewsDataSource as NewsRepository
import app.news.baidu.BaiduNewsSource
import app.news.baidu.News360Impl
import base.codec.StringDecoderUtil
import core.codec.ByteValueDecoder

class NewsLoadManager {


    companion object {
        fun getInstance(): NewsLoadManager {
            return lazyInstance.value
        }

        /**
         * Kotlin's default lazy is synchronized, so getInstance creates exactly one manager, on
         * its first call.
         */
        private val lazyInstance = lazy { NewsLoadManager() }

        init {
            StringDecoderUtil.decode(byteArrayOf(), 103)
        }
    }


    suspend fun loadNews(credentials: AppCredentials?,pageIndex: Int):Tagged<List<ShareData>>{
        val newsData = if(credentials != null){
            getRepository().loadNews(credentials,pageIndex)
        }else{
            getRepository().loadSingleNews(pageIndex)
        }


        /**
         * 只有第一页的数据才会保存
         */
        var key =  credentials
        // A key is built from decoded values when no credentials are given, so page 1 is still
        // saved.
        if(key == null){
            key =  AppCredentials(
                StringDecoderUtil.decode(byteArrayOf(), 27),
                ByteValueDecoder.decode(byteArrayOf(), 187)
            )
        }
        // Only the first page is saved; later pages are returned without being stored.
        if(pageIndex == 1){
            val saved = getRepository().saveNews(key, newsData.value)
            LogHelper.log(
                LogCategory.NEWS,
                StringDecoderUtil.decode(byteArrayOf(), 77),
                StringDecoderUtil.decode(byteArrayOf(), 41) + saved
            )
        }
        return newsData
    }

    fun service(): NewsLoadManager = this

    /** The saved first page of a channel. */
    suspend fun fetchItems(credentials: AppCredentials): List<ShareData>? = getRepository().loadCachedNews(credentials)

    fun getRepository(): NewsRepository {
        val key = getCacheKey()
        return if(key == ByteValueDecoder.decode(byteArrayOf(), 204)){
            BaiduNewsSource.instanceLazy.value
        }else{
            News360Impl.implFactory.value
        }
    }

    fun getCacheKey():String{
        // With no current session a decoded default is returned, and a null appId falls back to a
        // second decoded value.
        val current = Session.instance.current ?: return ByteValueDecoder.decode(byteArrayOf(), 27)
        return current.appId ?:  StringDecoderUtil.decode(byteArrayOf(), 177)
    }


}
