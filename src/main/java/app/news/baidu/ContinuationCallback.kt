package app.news.baidu

import app.cache.model.Consumer
import app.cache.model.Tagged
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import share.model.ShareData

/** Resumes a waiting news load with the result the content loader reports. */
internal class ContinuationCallback(
    private val continuation: Continuation<Tagged<List<ShareData>>?>
) : Consumer<Tagged<List<ShareData>>> {
    override fun accept(t: Tagged<List<ShareData>>) {
        continuation.resume(t)
    }
}
