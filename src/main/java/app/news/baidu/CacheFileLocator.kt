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
        File(File(CacheHelper.getCacheDirectory(AppContextHolder.context),
                StringCipher.decode(byteArrayOf(), 254)), CacheHelper.hexDigest(str))

    private val service: UrlFetchService by lazy {
        ApiClient.createService(
            System.getProperty(News360Impl.BASE_URL_SETTING) ?: "http://127.0.0.1/",
            UrlFetchService::class.java, null) as UrlFetchService
    }

    /** The config saved under [name], or null when none is. */
    fun readCachedConfig(name: String): String? = resolveCacheFile(name).takeIf { it.exists() }?.readText()

    /** The config [name] as the news back-end serves it, or null when it can't be had. */
    suspend fun requestConfig(name: String): String? = runCatching { service.fetch(name).await()?.string() }.getOrNull()

    fun saveConfig(name: String, text: String) {
        resolveCacheFile(name).apply { parentFile?.mkdirs() }.writeText(text)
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
