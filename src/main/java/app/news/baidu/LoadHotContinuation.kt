/*
 * Fetches the first page of category-19 news through requestNews, using the current session's app
 * id as the access token; a missing session, missing identity, empty id or null response each
 * short-circuits to a Tagged with tag 1.
 */
package app.news.baidu

import app.cache.model.Tagged
import app.request.handler.Session

suspend fun BaiduCpuNewsLoader.loadHot(): Tagged<Any?> {
    val params = Session.instance.current
        ?: return Tagged(1, oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 223))
    val identity = params.appIdentity
        ?: return Tagged(1, o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 138))
    val accessToken = identity.appId
    // Both null and empty app ids stop here, before any request is made.
    if (accessToken.isNullOrEmpty()) {
        return Tagged(1, oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 254))
    }
    return requestNews(offset = 1, accessToken = accessToken, slot = BaiduCpuNewsLoader.defaultSlot, cate = 19, searchKey = null)
        ?: Tagged(1, o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 156))
}
