/*
 * Loads hot news for the current session's app. It returns a Tagged error with code 1 when there
 * is no session, no app identity or an empty appId. Otherwise it forwards to requestNews with the
 * feed slot and list scene 15.
 */
package app.news.baidu

import app.cache.model.Tagged
import app.request.handler.Session
import base.util.text.codec.StringDecoder

internal suspend fun BaiduCpuNewsLoader.loadHotNews(adCount: Int, keyWords: String?): Tagged<Any> {
    val session = Session.instance.current
    val result: Tagged<Any>? = if (session == null) {
        Tagged(1, StringDecoder.decode(byteArrayOf(), 113))
    } else {
        val appIdentity = session.appIdentity
        if (appIdentity == null) {
            Tagged(1, StringDecoder.decode(byteArrayOf(), 8))
        } else {
            val appId = appIdentity.appId
            if (appId == null || appId.isEmpty()) {
                Tagged(1, StringDecoder.decode(byteArrayOf(), 228))
            }
            else{
                requestNews(adCount, appId, BaiduCpuNewsLoader.feedSlot, 15, keyWords)
            }
        }
    }
    // requestNews may yield null, and that case also becomes a code-1 result.
    return result ?: Tagged(1, StringDecoder.decode(byteArrayOf(), 78))
}
