/*
 * Fetches a named config string cache-first through the lazily obtained CacheFileLocator
 * singleton, running each read, request and save on the IO dispatcher.
 */
package com.example.apiimpl.news.data

import app.news.baidu.CacheFileLocator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewsConfigRepository {

    // 懒加载 CacheFileLocator 实例
    val configApi: CacheFileLocator by lazy(ConfigApiFactory)

    // 获取单条配置，缓存优先，若缺失则重新获取并写入缓存
    suspend fun getTTConfig(configName: String): String? {
        val cachedConfig = withContext(Dispatchers.IO) {
            configApi.readCachedConfig(configName)
        }
        // Null and empty cached values both count as misses and lead to a remote request.
        if (!cachedConfig.isNullOrEmpty()) {
            return cachedConfig
        }

        val remoteConfig = withContext(Dispatchers.IO) {
            configApi.requestConfig(configName)
        }
        if (!remoteConfig.isNullOrEmpty()) {
            withContext(Dispatchers.IO) {
                configApi.saveConfig(configName, remoteConfig)
            }
        }
        // A null or empty remote result is returned as is and never written to the cache.
        return remoteConfig
    }

    object ConfigApiFactory : () -> CacheFileLocator {
        override operator fun invoke(): CacheFileLocator = CacheFileLocator.instance
    }
}
