package app.news.baidu

import app.cache.model.Consumer
import app.cache.model.Tagged
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import share.model.ShareData

/** Resumes a waiting content request with the result the content loader reports. */
internal class AdCallback(
    private val continuation: Continuation<Tagged<Any>?>
) : Consumer<Tagged<List<ShareData>>> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Tagged<List<ShareData>>) {
        continuation.resume(t as Tagged<Any>)
    }
}
