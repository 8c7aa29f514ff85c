package app.news.baidu

import app.cache.AppContextHolder
import app.cache.CacheHelper
import app.strings.codec.StringCipher
import base.util.text.codec.StringDecoder
import java.io.File
import net.ellazo.ApiClient
import net.ellazo.UrlFetchService

class CacheFileLocator private constructor() {

    fun resolveCacheFile(str: String) =
        File(File(CacheHelper.instance.getCacheDirectory(AppContextHolder.instance.getContext()),
                StringCipher.decode(byteArrayOf(), 254)), CacheHelper.instance.md5(str))

    private val service: UrlFetchService by lazy {
        ApiClient.instance.buildApi(
            StringDecoder.decode(byteArrayOf(), 4),
            UrlFetchService::class.java, null) as UrlFetchService
    }

    companion object {
        private val locator by lazy { CacheFileLocator() }
        val instance: CacheFileLocator get() = locator

        init {
            // decoded once when the class loads; the value is not used
            StringCipher.decode(byteArrayOf(), 29)
        }
    }
}
