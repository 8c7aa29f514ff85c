/*
 * Serializes share items to JSON with Gson and writes them to the cache file for cacheKey.
 */
package app.news.baidu

import app.cache.FileUtils
import com.google.gson.Gson
import share.model.ShareData

internal fun writeToCache(items: List<ShareData>, cacheDir: CacheDirectory, cacheKey: String): Boolean {
    val json = try {
        Gson().toJson(items)
    } catch (e: Exception) {
        e.printStackTrace(); null
    } ?: return false
    return FileUtils.writeText(cacheDir[cacheKey].path, json)
}
